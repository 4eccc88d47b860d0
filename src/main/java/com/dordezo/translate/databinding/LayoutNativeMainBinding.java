/*
 * Holds the layout_native_main layout, a LinearLayout root with one FrameLayout found by the
 * fr_ads ID. Inflating through either overload ends in bind. bind returns the binding when the
 * frame exists and otherwise throws a NullPointerException with the frame's resource name.
 */
package com.dordezo.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dordezo.translate.R;

public final class LayoutNativeMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  private LayoutNativeMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frAds) {
    this.rootView = rootView;
    this.frAds = frAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the root that parent's layout params. addView
    // then attaches only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_native_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fr_ads;
      FrameLayout frAds = rootView.findViewById(id);
      if (frAds == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new LayoutNativeMainBinding((LinearLayout) rootView, frAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
