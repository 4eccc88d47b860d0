/*
 * Lists past translations from the database in a RecyclerView, using the same layout, adapter and
 * blank-entry insertion as the bookmark page, but with a history icon and message when empty.
 * Selecting an entry forces the shared tap interstitial, and when that ad closes a
 * TranslateResultDialog opens for the entry. Dismissing the dialog asks the parent
 * BookmarkFragmentNavigation to reload both pages and then reloads this list. So this fragment
 * must be hosted as a child of that class.
 */
package com.dordezo.translate.view.fragment.bookmark;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.control.Admod;
import com.ads.control.funtion.AdCallback;
import com.dordezo.translate.App;
import com.dordezo.translate.R;
import com.dordezo.translate.model.Bookmark;
import com.dordezo.translate.model.Language;
import com.dordezo.translate.utils.helper.DatabaseHeper;
import com.dordezo.translate.view.OnActionCallback;
import com.dordezo.translate.view.adapter.BookmarkAdapter;
import com.dordezo.translate.view.base.BaseFragment;
import com.dordezo.translate.view.dialog.TranslateResultDialog;

import java.util.ArrayList;
import java.util.List;

public class HistioryFragment extends BaseFragment implements OnActionCallback {
    private RecyclerView rvBookmark;
    private BookmarkAdapter adapter;
    /**
     * Public so the parent fragment can check whether there is any history before offering to
     * clear it.
     */
    public List<Bookmark> mList;
    private TextView txtMsgEmpty;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_bookmark_history;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        rvBookmark = (RecyclerView) findViewById(R.id.rv_bookmark);
        txtMsgEmpty = (TextView) findViewById(R.id.txt_empty);
        adapter = new BookmarkAdapter(mList, getContext());
        adapter.setActivity(getLifecycleActivity());
        adapter.setmCallback(this);
        rvBookmark.setLayoutManager(new LinearLayoutManager(getContext()));
        rvBookmark.setAdapter(adapter);
        initData();
    }



    /**
     * Appends without clearing; reloadData clears mList before calling it.
     */
    private void initData() {
        mList.addAll(DatabaseHeper.getListHistory(App.getInstance()));
        Log.e("TAG", "initData: "+mList.size() );
        // Visibility follows the count read from the database, before any blank entry is inserted.
        if (mList.size() > 0) {
            findViewById(R.id.layout_empty).setVisibility(View.GONE);
            rvBookmark.setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
            findViewById(R.id.image_empty).setBackgroundResource(R.drawable.ic_history);
            txtMsgEmpty.setText(R.string.history_empty);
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


    @Override
    public void callback(String key, Object data) {
        // Turned off for every key, and turned back on only inside onAdClosed.
        Admod.getInstance().setOpenActivityAfterShowInterAds(false);
        if (key.equals("KEY_CLICK_ITEM")) {
            Admod.getInstance().forceShowInterstitial(getContext(), App.getInstance().getStorageCommon().getmInterstitialTapFile(), new AdCallback() {
                @Override
                public void onAdClosed() {
                    // data must be the Bookmark for the tapped row.
                    Bookmark bookmark = (Bookmark) data;
                    TranslateResultDialog dialog = new TranslateResultDialog(getLifecycleActivity());
                    dialog.setLoadAds(true);
                    dialog.setText(bookmark.getText());
                    dialog.setTextTranslated(bookmark.getTextTranslated());
                    dialog.setLanguageFrom(new Language(bookmark.getCodeFrom()));
                    dialog.setLanguageTo(new Language(bookmark.getCodeTo()));
                    dialog.setActivity(getLifecycleActivity());
                    dialog.show();
                    // The cast to BookmarkFragmentNavigation holds only while this fragment is
                    // that class's child.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            ((BookmarkFragmentNavigation)getParentFragment()).reloadData();//cập nhật lại bookmark fragment
                            reloadData();//cập nhật lại history fragment
                        }
                    });
                    Admod.getInstance().setOpenActivityAfterShowInterAds(true);
                }
            });
        }
    }
    /**
     * mList is null only before initView; either way, the list is emptied before initData refills
     * it.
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
