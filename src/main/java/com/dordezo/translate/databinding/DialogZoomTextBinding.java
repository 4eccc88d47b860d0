/*
 * Wraps the dialog_zoom_text layout, rooted in a RelativeLayout, that shows a content text view
 * with copy, share, sound, zoom and bookmark icons, an options row and an ads slot. inflate builds
 * the tree and calls bind, which resolves the eight children in a fixed order and throws a
 * NullPointerException naming the first ID not found, so a returned binding never has a null
 * field.
 */
package com.dordezo.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dordezo.translate.R;

/** A class that holds a reference to a view and provides access to the view hierarchy. */
public final class DialogZoomTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, so the fr_ads element may be any widget type.
   */
  @NonNull
  public final View frAds;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSoundTo;

  @NonNull
  public final ImageView ivZoom;

  @NonNull
  public final LinearLayout lnOption;

  @NonNull
  public final TextView tvContent;

  private DialogZoomTextBinding(@NonNull RelativeLayout rootView, @NonNull View frAds,
      @NonNull ImageView ivBookmark, @NonNull ImageView ivCopy, @NonNull ImageView ivShare,
      @NonNull ImageView ivSoundTo, @NonNull ImageView ivZoom, @NonNull LinearLayout lnOption,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.ivBookmark = ivBookmark;
    this.ivCopy = ivCopy;
    this.ivShare = ivShare;
    this.ivSoundTo = ivSoundTo;
    this.ivZoom = ivZoom;
    this.lnOption = lnOption;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZoomTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZoomTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching is done afterwards by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_zoom_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZoomTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups start with fr_ads, so a layout missing both fr_ads and tv_content reports only
    // fr_ads.
    missingId: {
      id = R.id.fr_ads;
      View frAds = rootView.findViewById(id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.iv_bookmark;
      ImageView ivBookmark = rootView.findViewById(id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_sound_to;
      ImageView ivSoundTo = rootView.findViewById(id);
      if (ivSoundTo == null) {
        break missingId;
      }

      id = R.id.iv_zoom;
      ImageView ivZoom = rootView.findViewById(id);
      if (ivZoom == null) {
        break missingId;
      }

      id = R.id.ln_option;
      LinearLayout lnOption = rootView.findViewById(id);
      if (lnOption == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of dialog_zoom_text; otherwise
      // ClassCastException, not the missing-ID exception, is thrown.
      return new DialogZoomTextBinding((RelativeLayout) rootView, frAds, ivBookmark, ivCopy, ivShare,
          ivSoundTo, ivZoom, lnOption, tvContent);
    }
    // getResourceName turns the int ID back into its package:type/name string; a missing
    // tv_content yields a name ending in id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
