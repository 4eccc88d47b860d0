/*
 * Binds the frg_lens layout, whose root is a NestedScrollView. Bind finds a FrameLayout and two
 * ImageViews by ID and keeps them in public final fields, and the inflate overloads parse the
 * layout and then delegate to bind. A missing ID, or a root of another type, stops binding with an
 * exception instead of returning a partial object.
 */
package com.dordezo.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dordezo.translate.R;

public final class FrgLensBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView ivChoosePhoto;

  @NonNull
  public final ImageView ivTakePhoto;

  private FrgLensBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout frAds,
      @NonNull ImageView ivChoosePhoto, @NonNull ImageView ivTakePhoto) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.ivChoosePhoto = ivChoosePhoto;
    this.ivTakePhoto = ivTakePhoto;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgLensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so bind receives the inflated root even
    // when it is added to parent. The inflater's own attaching form would return parent instead.
    View root = inflater.inflate(R.layout.frg_lens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgLensBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fr_ads;
      FrameLayout frAds = rootView.findViewById(id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.iv_choose_photo;
      // The findViewById result is cast to the declared type on assignment, so an iv_choose_photo
      // that is not an ImageView throws ClassCastException here.
      ImageView ivChoosePhoto = rootView.findViewById(id);
      if (ivChoosePhoto == null) {
        break missingId;
      }

      id = R.id.iv_take_photo;
      ImageView ivTakePhoto = rootView.findViewById(id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      return new FrgLensBinding((NestedScrollView) rootView, frAds, ivChoosePhoto, ivTakePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
