/*
 * Displays saved translations in a RecyclerView, with the row at position 2 used for a native ad
 * instead of a bookmark. getItemViewType picks the row type by position, viewHolder inflates the
 * matching layout, and onBindView fills it. Content rows store their Bookmark as the item view's
 * tag, so a click can hand it to the adapter's mCallback under "KEY_CLICK_ITEM". The ad row
 * requests a fresh native ad each time it is bound and swaps its shimmer placeholder for the ad
 * view once loading ends.
 */
package com.dordezo.translate.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ads.control.Admod;
import com.ads.control.funtion.AdCallback;
import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.dordezo.translate.R;
import com.dordezo.translate.databinding.ItemNativeBookmarkBinding;
import com.dordezo.translate.model.Bookmark;
import com.dordezo.translate.view.base.BaseAdapter;
import com.dordezo.translate.view.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class BookmarkAdapter extends BaseAdapter<Bookmark> {
    /**
     * Row type codes returned by getItemViewType and compared in viewHolder and onBindView.
     */
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_ADS = 2;

    /**
     * Assigned through setActivity; public, so callers may also set it directly.
     */
    public Activity activity;
    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        // The ad row uses a data-binding layout so AdsViewHolder can reach the included shimmer
        // container through the binding.
        if (viewType == TYPE_ADS) {
            ItemNativeBookmarkBinding binding = ItemNativeBookmarkBinding.inflate(LayoutInflater.from(context), parent, false);
            return new AdsViewHolder(binding);
        }
        // Every type other than TYPE_ADS gets a plain bookmark row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_bookmark, parent, false);
        return new MyViewHolder(view);
    }
    /**
     * The list and context go to BaseAdapter, and the methods here read them back as mList and
     * context.
     */
    public BookmarkAdapter(List<Bookmark> lst, Context context) {
        super(lst, context);
    }

    @Override
    protected void onBindView(RecyclerView.ViewHolder holder, int position) {
        // Switches on the type the holder was created with; a type matching neither case binds
        // nothing.
        switch (holder.getItemViewType()) {
            case TYPE_CONTENT:
                Bookmark bookmark = mList.get(position);
                MyViewHolder viewHolder = (MyViewHolder) holder;
                viewHolder.tvLangFrom.setText(bookmark.getText());
                viewHolder.tvLangTo.setText(bookmark.getTextTranslated());
                Glide.with(context).load("file:///android_asset/lang/" + bookmark.getCodeFrom() + ".png").into(viewHolder.ivLangFrom);
                Glide.with(context).load("file:///android_asset/lang/" + bookmark.getCodeTo() + ".png").into(viewHolder.ivLangTo);
                // MyViewHolder.onClick reads this tag to report which bookmark was tapped.
                holder.itemView.setTag(bookmark);
                break;

            case TYPE_ADS:
                AdsViewHolder adsViewHolder = (AdsViewHolder) holder;
                // A new load starts on every bind, so scrolling the ad row back into view requests
                // another ad.
                Admod.getInstance().loadNativeAd(context, "ca-app-pub-0000000000000000/0000000000", new AdCallback() {
                    @Override
                    public void onUnifiedNativeAdLoaded(NativeAd nativeAd) {
                        super.onUnifiedNativeAdLoaded(nativeAd);
                        // The placeholder is hidden and the ad view revealed before the ad's
                        // assets are filled in.
                        adsViewHolder.shimmer.setVisibility(View.GONE);
                        adsViewHolder.adView.setVisibility(View.VISIBLE);
                        Admod.getInstance().populateUnifiedNativeAdView(nativeAd, adsViewHolder.getAdView());
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // On failure only the shimmer is hidden; the ad view keeps whatever
                        // visibility it already had.
                        adsViewHolder.shimmer.setVisibility(View.GONE);
                    }
                });
                break;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The third row always shows a native ad.
        if (position == 2) return TYPE_ADS;
        // Every position other than 2 is a bookmark row.
        return TYPE_CONTENT;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Holds the flag and text views of one bookmark row; mCallback comes from the enclosing
     * adapter, because BaseViewHolder has no such field.
     */
    class MyViewHolder extends BaseViewHolder implements View.OnClickListener {
        private final CircleImageView ivLangFrom;
        private final TextView tvLangFrom;
        private final TextView tvLangTo;
        private final CircleImageView ivLangTo;

        public MyViewHolder(View view) {
            super(view);
            // BaseViewHolder.findViewById searches this row's item view.
            ivLangFrom = findViewById(R.id.iv_lang_from);
            ivLangTo = findViewById(R.id.iv_lang_to);
            tvLangFrom = findViewById(R.id.tv_lang_from);
            tvLangTo = findViewById(R.id.tv_lang_to);
            // The whole row is clickable, not just one child view.
            view.setOnClickListener(this);
        }

        /**
         * BaseViewHolder's constructor calls initView before this subclass's fields are assigned,
         * so the lookups are done in the constructor instead.
         */
        @Override
        protected void initView() {

        }

        @Override
        public void onClick(View v) {
            // Sends the Bookmark stored by onBindView.
            mCallback.callback("KEY_CLICK_ITEM", itemView.getTag());
        }
    }

    /**
     * Holds the native ad layout: the shimmer placeholder shown while loading and the NativeAdView
     * that receives the ad.
     */
    class AdsViewHolder extends BaseViewHolder {
        public ItemNativeBookmarkBinding binding;
        ShimmerFrameLayout shimmer;

        /**
         * Used by onBindView to pass the view to populateUnifiedNativeAdView.
         */
        public NativeAdView getAdView() {
            return adView;
        }

        private NativeAdView adView;

        public AdsViewHolder(ItemNativeBookmarkBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The shimmer is the container of the included placeholder layout.
            shimmer = binding.include.container;
            // Looked up by id from the binding root rather than through a generated binding field.
            adView = binding.getRoot().findViewById(R.id.ad_view);
            // Register the view used for each individual asset.
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        }

        @Override
        protected void initView() {

        }
    }
}
