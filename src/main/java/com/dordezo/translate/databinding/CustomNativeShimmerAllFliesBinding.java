/*
 * Wraps the custom_native_shimmer_all_flies layout, whose root must be a ShimmerFrameLayout,
 * exposing the ad icon, body, call-to-action, headline, content layout and a progress bar as typed
 * fields. inflate builds the tree and delegates to bind, which resolves the children in a fixed
 * order and fails on the first one absent. The container field is not looked up: it is the root
 * itself, so it and getRoot return the same object.
 */
package com.dordezo.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dordezo.translate.R;

/** A class that holds a reference to a view and provides access to the view hierarchy. */
public final class CustomNativeShimmerAllFliesBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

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

  /**
   * Same object as rootView; exposed publicly while rootView is reached through getRoot.
   */
  @NonNull
  public final ShimmerFrameLayout container;

  @NonNull
  public final ProgressBar progressBarAds;

  private CustomNativeShimmerAllFliesBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ImageView adAppIcon, @NonNull TextView adBody, @NonNull Button adCallToAction,
      @NonNull TextView adHeadline, @NonNull RelativeLayout adUnitContent,
      @NonNull ShimmerFrameLayout container, @NonNull ProgressBar progressBarAds) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adUnitContent = adUnitContent;
    this.container = container;
    this.progressBarAds = progressBarAds;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNativeShimmerAllFliesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNativeShimmerAllFliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, so the parent only lends layout parameters; a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_native_shimmer_all_flies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNativeShimmerAllFliesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, so only the first missing ID is ever
    // reported.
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

      // No lookup is done for container; the cast fails with ClassCastException, not the
      // missing-ID exception, when the root is some other view type.
      ShimmerFrameLayout container = (ShimmerFrameLayout) rootView;

      id = R.id.progress_bar_ads;
      ProgressBar progressBarAds = rootView.findViewById(id);
      if (progressBarAds == null) {
        break missingId;
      }

      return new CustomNativeShimmerAllFliesBinding((ShimmerFrameLayout) rootView, adAppIcon,
          adBody, adCallToAction, adHeadline, adUnitContent, container, progressBarAds);
    }
    // getResourceName returns the package-qualified name, so a missing progress bar reports the ID
    // in the form package:id/progress_bar_ads.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
