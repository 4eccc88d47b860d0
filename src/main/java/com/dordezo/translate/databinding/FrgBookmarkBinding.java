/*
 * Binds the frg_bookmark layout to typed fields. Inflate parses the layout and hands its root to
 * bind, which finds a FrameLayout and a ViewPager by ID and keeps them with the RelativeLayout
 * root. Both paths throw NullPointerException naming the first ID that is not found.
 */
package com.dordezo.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dordezo.translate.R;

public final class FrgBookmarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ViewPager vpBookmark;

  private FrgBookmarkBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frAds,
      @NonNull ViewPager vpBookmark) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.vpBookmark = vpBookmark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the inflater can build layout params from it. The view is added below,
    // and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.frg_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgBookmarkBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fr_ads;
      FrameLayout frAds = rootView.findViewById(id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.vp_bookmark;
      ViewPager vpBookmark = rootView.findViewById(id);
      if (vpBookmark == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a RelativeLayout, even if both
      // children were found.
      return new FrgBookmarkBinding((RelativeLayout) rootView, frAds, vpBookmark);
    }
    // Reached only through a break, so id still holds the failed lookup. For example, it is
    // R.id.vp_bookmark when fr_ads exists but the pager does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
