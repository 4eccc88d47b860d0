/*
 * Shows the saved bookmarks in a RecyclerView, and switches to an empty-state image and message
 * when there are none. initView wires the list and adapter together, then initData fills the list
 * from the database and inserts a blank Bookmark near the top. Tapping an item first forces the
 * interstitial held in the app's shared storage. Only when that ad closes does a
 * TranslateResultDialog open for the entry, and dismissing the dialog reloads the list. After the
 * ad, the stored interstitial is cleared and loadInter requests a new one.
 */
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
   /**
    * Public so BookmarkFragmentNavigation can read its size and decide whether clearing bookmarks
    * makes sense.
    */
   public List<Bookmark> mList;
   private RecyclerView rvBookmark;
   private TextView txtMsgEmpty;

   @Override
   protected void initView() {
      // The list must exist before the adapter is built, because the adapter is constructed with
      // this same object, and initData and reloadData only add to or clear it rather than
      // replacing it.
      mList = new ArrayList<>();
      rvBookmark = (RecyclerView) findViewById(R.id.rv_bookmark);
      txtMsgEmpty = (TextView) findViewById(R.id.txt_empty);
      adapter = new BookmarkAdapter(mList, getContext());
      adapter.setActivity(getLifecycleActivity());
      adapter.setmCallback(this);
      rvBookmark.setLayoutManager(new LinearLayoutManager(getContext()));
      rvBookmark.setAdapter(adapter);
      // Runs after setAdapter, so the notifyDataSetChanged at the end of initData reaches an
      // attached adapter.
      initData();
   }

   @Override
   protected int getLayoutId() {
      return R.layout.frg_bookmark_history;
   }

   @Override
   protected void initPresenter() {
   }

   /**
    * Appends to mList without clearing it, so callers must clear first (reloadData does) or
    * entries appear twice.
    */
   public void initData() {
      mList.addAll(DatabaseHeper.getListBookmark(App.getInstance()));
      // The visibility choice uses the database count before any blank entry is added; an empty
      // result gets no blank entry, so it still shows the empty state.
      if (mList.size() > 0) {
         findViewById(R.id.layout_empty).setVisibility(View.GONE);
         findViewById(R.id.image_empty).setVisibility(View.GONE);
         findViewById(R.id.txt_empty).setVisibility(View.GONE);
         rvBookmark.setVisibility(View.VISIBLE);
      } else {
         findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
         findViewById(R.id.image_empty).setVisibility(View.VISIBLE);
         findViewById(R.id.image_empty).setBackgroundResource(R.drawable.ic_bookmark_empty);
         findViewById(R.id.txt_empty).setVisibility(View.VISIBLE);
         txtMsgEmpty.setText(R.string.bookmark_empty);
         rvBookmark.setVisibility(View.GONE);
      }

      // Insert an empty placeholder entry into the list at position 2
      if (mList.size() > 2) {
         mList.add(2, new Bookmark());
      } else if (mList.size() == 2) {
         mList.add(new Bookmark());
      }

      adapter.notifyDataSetChanged();
   }

   private void loadInter() {
      // Loads only when the "ads_inter_tap_file" flag is on and no tap interstitial is already
      // cached, so the shared slot holds at most the one ad loaded here.
      if (SharePreferencesManager.getInstance().getValueBoolAds("ads_inter_tap_file") && App.getInstance().getStorageCommon().getmInterstitialTapFile() == null) {
         Admod.getInstance().getInterstitalAds(context, "ca-app-pub-0000000000000000/0000000000", new AdCallback() {
            @Override
            public void onInterstitialLoad(InterstitialAd interstitialAd) {
               super.onInterstitialLoad(interstitialAd);
               // Kept in app-wide storage so the tap handlers of the other fragments can show the
               // same ad.
               App.getInstance().getStorageCommon().setmInterstitialTapFile(interstitialAd);
            }
         });
      }

   }

   @Override
   public void callback(String action, Object data) {
      // Any other action is ignored.
      if (action.equals("KEY_CLICK_ITEM")) {
         // Switched off for the forced ad and switched back on at the end of onAdClosed.
         Admod.getInstance().setOpenActivityAfterShowInterAds(false);
         Admod.getInstance().forceShowInterstitial(getContext(), App.getInstance().getStorageCommon().getmInterstitialTapFile(), new AdCallback() {
            @Override
            public void onAdClosed() {
               // The dialog is built only after the ad closes, so the entry opens after the ad;
               // data must be the tapped Bookmark.
               Bookmark bookmark = (Bookmark) data;
               TranslateResultDialog dialog = new TranslateResultDialog(getLifecycleActivity());
               dialog.setLoadAds(true);
               dialog.setText(bookmark.getText());
               dialog.setTextTranslated(bookmark.getTextTranslated());
               dialog.setLanguageFrom(new Language(bookmark.getCodeFrom()));
               dialog.setLanguageTo(new Language(bookmark.getCodeTo()));
               dialog.setActivity(getLifecycleActivity());
               dialog.show();
               // Registered after show; it still fires when the dialog is later dismissed,
               // refreshing the list.
               dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                  @Override
                  public void onDismiss(DialogInterface dialogInterface) {
                     reloadData();
                  }
               });
               // The used ad is cleared before loadInter, because loadInter skips loading while an
               // interstitial is still cached.
               App.getInstance().getStorageCommon().setmInterstitialTapFile(null);
               loadInter();
               Admod.getInstance().setOpenActivityAfterShowInterAds(true);
            }
         });
      }

   }

   /**
    * mList is null only before initView has run; in both branches the list ends up empty before
    * initData refills it.
    */
   public void reloadData() {
      if (mList != null) {
         mList.clear();
         initData();
      } else {
         mList = new ArrayList<>();
         mList.clear();
         initData();
      }

   }
}
