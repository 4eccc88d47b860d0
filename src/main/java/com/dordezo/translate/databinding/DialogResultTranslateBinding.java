/*
 * Wraps the dialog_result_translate layout, rooted in a NestedScrollView, exposing source and
 * target language icons and labels, sound, swap, zoom, copy, share and bookmark icons, an options
 * row and a clear text view. The inflate overloads build the view tree and hand it to bind, which
 * fetches thirteen children in declaration order and throws on the first absent ID. A returned
 * binding therefore never has a null field.
 */
package com.dordezo.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dordezo.translate.R;

import de.hdodenhof.circleimageview.CircleImageView;

/** A class that holds a reference to a view and provides access to the view hierarchy. */
public final class DialogResultTranslateBinding implements ViewBinding {
  /**
   * Outermost view; getRoot returns it typed as NestedScrollView rather than View, so callers can
   * use scrolling methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivCopy;

  /**
   * ivLangFrom and ivLangTo are looked up into CircleImageView variables, so the matching layout
   * elements must be that class or a subclass.
   */
  @NonNull
  public final CircleImageView ivLangFrom;

  @NonNull
  public final CircleImageView ivLangTo;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSoundFrom;

  @NonNull
  public final ImageView ivSoundTo;

  @NonNull
  public final ImageView ivSwap;

  @NonNull
  public final ImageView ivZoom;

  @NonNull
  public final LinearLayout lnOption;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvLangFrom;

  @NonNull
  public final TextView tvLangTo;

  private DialogResultTranslateBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivBookmark, @NonNull ImageView ivCopy,
      @NonNull CircleImageView ivLangFrom, @NonNull CircleImageView ivLangTo,
      @NonNull ImageView ivShare, @NonNull ImageView ivSoundFrom, @NonNull ImageView ivSoundTo,
      @NonNull ImageView ivSwap, @NonNull ImageView ivZoom, @NonNull LinearLayout lnOption,
      @NonNull TextView tvClear, @NonNull TextView tvLangFrom, @NonNull TextView tvLangTo) {
    this.rootView = rootView;
    this.ivBookmark = ivBookmark;
    this.ivCopy = ivCopy;
    this.ivLangFrom = ivLangFrom;
    this.ivLangTo = ivLangTo;
    this.ivShare = ivShare;
    this.ivSoundFrom = ivSoundFrom;
    this.ivSoundTo = ivSoundTo;
    this.ivSwap = ivSwap;
    this.ivZoom = ivZoom;
    this.lnOption = lnOption;
    this.tvClear = tvClear;
    this.tvLangFrom = tvLangFrom;
    this.tvLangTo = tvLangTo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResultTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResultTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; when attachToParent is true the view is
    // added explicitly and parent must not be null.
    View root = inflater.inflate(R.layout.dialog_result_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResultTranslateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared failure exit: every null check breaks to the same two
    // lines below it.
    missingId: {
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

      id = R.id.iv_lang_from;
      CircleImageView ivLangFrom = rootView.findViewById(id);
      if (ivLangFrom == null) {
        break missingId;
      }

      id = R.id.iv_lang_to;
      CircleImageView ivLangTo = rootView.findViewById(id);
      if (ivLangTo == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_sound_from;
      ImageView ivSoundFrom = rootView.findViewById(id);
      if (ivSoundFrom == null) {
        break missingId;
      }

      id = R.id.iv_sound_to;
      ImageView ivSoundTo = rootView.findViewById(id);
      if (ivSoundTo == null) {
        break missingId;
      }

      id = R.id.iv_swap;
      ImageView ivSwap = rootView.findViewById(id);
      if (ivSwap == null) {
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

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_lang_from;
      TextView tvLangFrom = rootView.findViewById(id);
      if (tvLangFrom == null) {
        break missingId;
      }

      id = R.id.tv_lang_to;
      TextView tvLangTo = rootView.findViewById(id);
      if (tvLangTo == null) {
        break missingId;
      }

      // Thirteen children plus the cast root; a root that is not a NestedScrollView throws
      // ClassCastException instead of the missing-ID error.
      return new DialogResultTranslateBinding((NestedScrollView) rootView, ivBookmark, ivCopy,
          ivLangFrom, ivLangTo, ivShare, ivSoundFrom, ivSoundTo, ivSwap, ivZoom, lnOption, tvClear,
          tvLangFrom, tvLangTo);
    }
    // If, say, iv_swap is absent, seven lookups succeed first, the eighth returns null, and the
    // message carries the iv_swap resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
