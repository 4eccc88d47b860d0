/*
 * Binds the item_native_bookmark layout: a LinearLayout containing a NativeAdView with icon, body,
 * headline and call-to-action views, a content RelativeLayout, a progress bar and an included
 * layout. inflate loads the layout and hands it to bind. bind looks up each child in a fixed order
 * and wraps the included view in its own CustomNativeShimmerAllFliesBinding through that class's
 * bind. It returns an instance only when all eight lookups succeed; the first missing ID ends the
 * search with a NullPointerException.
 */
package com.dordezo.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.dordezo.translate.R;

public final class ItemNativeBookmarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final RelativeLayout adUnitContent;

  @NonNull
  public final NativeAdView adView;

  /**
   * Binding for the included layout, built from the view with the include ID rather than kept as a
   * plain view reference.
   */
  @NonNull
  public final CustomNativeShimmerAllFliesBinding include;

  @NonNull
  public final ProgressBar progressBarAds;

  private ItemNativeBookmarkBinding(@NonNull LinearLayout rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adBody, @NonNull Button adCallToAction, @NonNull TextView adHeadline,
      @NonNull RelativeLayout adUnitContent, @NonNull NativeAdView adView,
      @NonNull CustomNativeShimmerAllFliesBinding include, @NonNull ProgressBar progressBarAds) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adUnitContent = adUnitContent;
    this.adView = adView;
    this.include = include;
    this.progressBarAds = progressBarAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_native_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeBookmarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = rootView.findViewById(id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = rootView.findViewById(id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = rootView.findViewById(id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_unit_content;
      RelativeLayout adUnitContent = rootView.findViewById(id);
      if (adUnitContent == null) {
        break missingId;
      }

      id = R.id.ad_view;
      NativeAdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as a plain View; its children are reached through the nested binding built next.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built before progress_bar_ads is checked. If that bar is missing,
      // the nested binding is discarded and the exception names progress_bar_ads.
      CustomNativeShimmerAllFliesBinding binding_include = CustomNativeShimmerAllFliesBinding.bind(include);

      id = R.id.progress_bar_ads;
      ProgressBar progressBarAds = rootView.findViewById(id);
      if (progressBarAds == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root.
      return new ItemNativeBookmarkBinding((LinearLayout) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adUnitContent, adView, binding_include, progressBarAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
