package com.dordezo.translate.view.fragment.bookmark;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.control.Admod;
import com.ads.control.funtion.AdCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.dordezo.translate.App;
import com.dordezo.translate.R;
import com.dordezo.translate.model.Bookmark;
import com.dordezo.translate.model.Language;
import com.dordezo.translate.utils.SharePreferencesManager;
import com.dordezo.translate.utils.helper.DatabaseHeper;
import com.dordezo.translate.view.OnActionCallback;
import com.dordezo.translate.view.adapter.BookmarkAdapter;
import com.dordezo.translate.view.base.BaseFragment;
import com.dordezo.translate.view.dialog.TranslateResultDialog;

import java.util.ArrayList;
import java.util.List;

public class BookFragment extends BaseFragment implements OnActionCallback {
   public BookmarkAdapter adapter;
   public List<Bookmark> mList;
   private RecyclerView rvBookmark;
   private TextView txtMsgEmpty;

   public BookFragment() {
   }

   @Override
   protected void initView() {
      this.mList = new ArrayList<>();
      this.rvBookmark = (RecyclerView) this.findViewById(R.id.rv_bookmark);
      this.txtMsgEmpty = (TextView) this.findViewById(R.id.txt_empty);
      adapter = new BookmarkAdapter(this.mList, this.getContext());
      adapter.setActivity(this.getLifecycleActivity());
      adapter.setmCallback(this);
      this.rvBookmark.setLayoutManager(new LinearLayoutManager(this.getContext()));
      this.rvBookmark.setAdapter(adapter);
      this.initData();
   }

   protected int getLayoutId() {
      return R.layout.frg_bookmark_history;
   }

   protected void initPresenter() {
   }

   public void initData() {
      this.mList.addAll(DatabaseHeper.getListBookmark(App.getInstance()));
      if (this.mList.size() > 0) {
         this.findViewById(R.id.layout_empty).setVisibility(View.GONE);
         this.findViewById(R.id.image_empty).setVisibility(View.GONE);
         this.findViewById(R.id.txt_empty).setVisibility(View.GONE);
         this.rvBookmark.setVisibility(View.VISIBLE);
      } else {
         this.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
         this.findViewById(R.id.image_empty).setVisibility(View.VISIBLE);
         this.findViewById(R.id.image_empty).setBackgroundResource(R.drawable.ic_bookmark_empty);
         this.findViewById(R.id.txt_empty).setVisibility(View.VISIBLE);
         this.txtMsgEmpty.setText(R.string.bookmark_empty);
         this.rvBookmark.setVisibility(View.GONE);
      }

      // Insert an empty placeholder entry into the list at position 2
      if (this.mList.size() > 2) {
         this.mList.add(2, new Bookmark());
      } else if (this.mList.size() == 2) {
         this.mList.add(new Bookmark());
      }

      adapter.notifyDataSetChanged();
   }

   public void onDestroyView() {
      super.onDestroyView();
   }

   private void loadInter() {
      if (SharePreferencesManager.getInstance().getValueBoolAds("ads_inter_tap_file") && App.getInstance().getStorageCommon().getmInterstitialTapFile() == null) {
         Admod.getInstance().getInterstitalAds(this.context, "ca-app-pub-0000000000000000/0000000000", new AdCallback() {
            public void onInterstitialLoad(InterstitialAd interstitialAd) {
               super.onInterstitialLoad(interstitialAd);
               App.getInstance().getStorageCommon().setmInterstitialTapFile(interstitialAd);
            }
         });
      }

   }

   public void callback(String action, Object data) {
      if (action.equals("KEY_CLICK_ITEM")) {
         Admod.getInstance().setOpenActivityAfterShowInterAds(false);
         Admod.getInstance().forceShowInterstitial(this.getContext(), App.getInstance().getStorageCommon().getmInterstitialTapFile(), new AdCallback() {
            public void onAdClosed() {
               Bookmark bookmark = (Bookmark) data;
               TranslateResultDialog dialog = new TranslateResultDialog(BookFragment.this.getLifecycleActivity());
               dialog.setLoadAds(true);
               dialog.setText(bookmark.getText());
               dialog.setTextTranslated(bookmark.getTextTranslated());
               dialog.setLanguageFrom(new Language(bookmark.getCodeFrom()));
               dialog.setLanguageTo(new Language(bookmark.getCodeTo()));
               dialog.setActivity(BookFragment.this.getLifecycleActivity());
               dialog.show();
               dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                  public void onDismiss(DialogInterface dialogInterface) {
                     BookFragment.this.reloadData();
                  }
               });
               App.getInstance().getStorageCommon().setmInterstitialTapFile((InterstitialAd) null);
               BookFragment.this.loadInter();
               Admod.getInstance().setOpenActivityAfterShowInterAds(true);
            }
         });
      }

   }

   public void reloadData() {
      if (this.mList != null) {
         this.mList.clear();
         this.initData();
      } else {
         this.mList = new ArrayList<>();
         this.mList.clear();
         this.initData();
      }

   }
}
