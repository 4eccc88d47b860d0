/*
 * Hosts the history and bookmark lists as two pages of a ViewPager and runs the shared delete
 * action for whichever page is showing. initView adds HistioryFragment at index 0 and BookFragment
 * at index 1, and the other methods cast adapter.getFragment(0) and (1) back to those types, so
 * that order must be kept. The activity's delete icon opens a DeleteDialog with this fragment as
 * its callback, and callback then clears the matching database list and reloads that page. This
 * fragment also preloads the shared tap interstitial that both list pages show.
 */
package com.dordezo.translate.view.fragment.bookmark;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.ads.control.Admod;
import com.ads.control.funtion.AdCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.dordezo.translate.App;
import com.dordezo.translate.R;
import com.dordezo.translate.utils.SharePreferencesManager;
import com.dordezo.translate.utils.helper.DatabaseHeper;
import com.dordezo.translate.view.OnActionCallback;
import com.dordezo.translate.view.adapter.ViewpagerBookmarkAdapter;
import com.dordezo.translate.view.base.BaseFragment;
import com.dordezo.translate.view.dialog.DeleteDialog;

public class BookmarkFragmentNavigation extends BaseFragment implements OnActionCallback {

    public static final String TAG = BookmarkFragmentNavigation.class.getName();
    private ImageView deleteBtn;
    private ViewPager vpBookmark;
    private ViewpagerBookmarkAdapter adapter;
    private int currentView;
    private FrameLayout fr_ads;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_bookmark;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        // The delete icon lives in the activity layout rather than this fragment's, so it is
        // looked up on the activity and made visible here.
        if (getLifecycleActivity() != null) {
            getLifecycleActivity().findViewById(R.id.iv_delete)
                    .setVisibility(View.VISIBLE);
        }
        deleteBtn = (ImageView) findViewById(R.id.iv_delete);
        vpBookmark = (ViewPager) findViewById(R.id.vp_bookmark);
        adapter = new ViewpagerBookmarkAdapter(getChildFragmentManager());
        adapter.addFragment(new HistioryFragment());
        adapter.addFragment(new BookFragment());
        // Titles are added in the same order as the fragments: history first, bookmarks second.
        adapter.addTitle(getString(R.string.history));
        adapter.addTitle(getString(R.string.bookmark));
        vpBookmark.setAdapter(adapter);
        // Page 0 clears history; any other page clears bookmarks.
        getLifecycleActivity().findViewById(R.id.iv_delete).setOnClickListener(view -> {
            if (vpBookmark.getCurrentItem() == 0) {
                deleteHistory();
            } else {
                deleteBookmark();
            }
        });

        loadInter();


        // With only two pages, a limit of one keeps the page beside the current one retained, so
        // both fragments stay alive for the casts below.
        vpBookmark.setOffscreenPageLimit(1);


    }

    private void loadInter() {
        // Same guard as BookFragment.loadInter; whichever runs first fills the shared slot, and
        // the other then skips loading.
        if (SharePreferencesManager.getInstance().getValueBoolAds("ads_inter_tap_file") && App.getInstance().getStorageCommon().getmInterstitialTapFile() == null) {
            Admod.getInstance().getInterstitalAds(context, "ca-app-pub-0000000000000000/0000000000", new AdCallback() {
                @Override
                public void onInterstitialLoad(InterstitialAd mInterstitialAd) {
                    super.onInterstitialLoad(mInterstitialAd);
                    App.getInstance().getStorageCommon().setmInterstitialTapFile(mInterstitialAd);
                }
            });
        }
    }

    private void deleteBookmark() {
        // An empty database list gets no blank entry, so a size of 0 means no stored bookmarks,
        // and a toast is shown instead of the dialog.
        if (((BookFragment) adapter.getFragment(1)).mList.size() > 0) {
            DeleteDialog dialog = new DeleteDialog(getContext());
            dialog.setTitle(getString(R.string.delete_bookmark));
            dialog.setSubTitle(getString(R.string.are_you_sure_to_clear_all_bookmark));
            dialog.setCallback(this);
            dialog.show();
        } else {
            Toast.makeText(context, getString(R.string.list_empty), Toast.LENGTH_SHORT).show();
        }
    }

    private void deleteHistory() {
        if (((HistioryFragment) adapter.getFragment(0)).mList.size() > 0) {
            DeleteDialog dialog = new DeleteDialog(getContext());
            dialog.setTitle(getString(R.string.delete_history));
            dialog.setSubTitle(getString(R.string.are_you_sure_to_clear_all_history));
            dialog.setCallback(this);
            dialog.show();
        } else {
            Toast.makeText(context, getString(R.string.list_empty), Toast.LENGTH_SHORT).show();

        }
    }


    @Override
    public void callback(String key, Object data) {
        // The key and data are ignored; the page shown when the dialog confirms decides which
        // stored list is cleared.
        currentView = vpBookmark.getCurrentItem();
        if (vpBookmark.getCurrentItem() == 0) {
            DatabaseHeper.clearListHistory(getContext());
            ((HistioryFragment) adapter.getFragment(0)).reloadData();
        } else {
            DatabaseHeper.clearListBookmark(getContext());
            ((BookFragment) adapter.getFragment(1)).reloadData();
        }

    }

    /**
     * Reloads both pages; HistioryFragment calls this when its result dialog is dismissed.
     */
    public void reloadData() {
        ((BookFragment) adapter.getFragment(1)).reloadData();
        ((HistioryFragment) adapter.getFragment(0)).reloadData();

    }
}
