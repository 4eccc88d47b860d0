/*
 * Gives typed access to the voice translation screen's views: the ad frames, the language pickers
 * with their flags and labels, the chat list and the included shimmer block. inflate loads
 * R.layout.activity_voice_translate and hands the root to bind. bind looks each child up by id in
 * a fixed order and builds the binding only when every lookup succeeds. At the first missing id it
 * stops and throws, naming that id.
 */
package com.dordezo.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dordezo.translate.R;

public final class ActivityVoiceTranslateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Nested binding for the included shimmer layout, built by that layout's own bind from the view
   * whose id is include.
   */
  @NonNull
  public final CustomNativeShimmerAllFliesBinding include;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLangFrom;

  @NonNull
  public final ImageView ivLangTo;

  @NonNull
  public final LinearLayout llFrom;

  @NonNull
  public final LinearLayout llTo;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final LinearLayout switchLanguage;

  @NonNull
  public final TextView tvLangFrom;

  @NonNull
  public final TextView tvLangTo;

  @NonNull
  public final TextView tvTapFlag;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityVoiceTranslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAds, @NonNull FrameLayout frameLayout,
      @NonNull CustomNativeShimmerAllFliesBinding include, @NonNull ImageView ivDelete,
      @NonNull ImageView ivLangFrom, @NonNull ImageView ivLangTo, @NonNull LinearLayout llFrom,
      @NonNull LinearLayout llTo, @NonNull RecyclerView rvChat, @NonNull LinearLayout switchLanguage,
      @NonNull TextView tvLangFrom, @NonNull TextView tvLangTo, @NonNull TextView tvTapFlag) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.frameLayout = frameLayout;
    this.include = include;
    this.ivDelete = ivDelete;
    this.ivLangFrom = ivLangFrom;
    this.ivLangTo = ivLangTo;
    this.llFrom = llFrom;
    this.llTo = llTo;
    this.rvChat = rvChat;
    this.switchLanguage = switchLanguage;
    this.tvLangFrom = tvLangFrom;
    this.tvLangTo = tvLangTo;
    this.tvTapFlag = tvTapFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand when asked. With attachToParent true, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_voice_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceTranslateBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so that after a break it names the view that was
    // missing.
    int id;
    // Each null lookup breaks out of this labelled block straight to the throw below. Falling off
    // the end of the block is impossible, because its last statement returns.
    missingId: {
      id = R.id.fr_ads;
      FrameLayout frAds = rootView.findViewById(id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.include;
      // The include is fetched as a plain View, since its root type is left to the nested binding.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Built right away, before the remaining lookups, so the include's own children are bound
      // here too.
      CustomNativeShimmerAllFliesBinding binding_include = CustomNativeShimmerAllFliesBinding.bind(include);

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_lang_from;
      ImageView ivLangFrom = rootView.findViewById(id);
      if (ivLangFrom == null) {
        break missingId;
      }

      id = R.id.iv_lang_to;
      ImageView ivLangTo = rootView.findViewById(id);
      if (ivLangTo == null) {
        break missingId;
      }

      id = R.id.ll_from;
      LinearLayout llFrom = rootView.findViewById(id);
      if (llFrom == null) {
        break missingId;
      }

      id = R.id.ll_to;
      LinearLayout llTo = rootView.findViewById(id);
      if (llTo == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      RecyclerView rvChat = rootView.findViewById(id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.switch_language;
      LinearLayout switchLanguage = rootView.findViewById(id);
      if (switchLanguage == null) {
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

      id = R.id.tv_tap_flag;
      TextView tvTapFlag = rootView.findViewById(id);
      if (tvTapFlag == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivityVoiceTranslateBinding((ConstraintLayout) rootView, frAds, frameLayout,
          binding_include, ivDelete, ivLangFrom, ivLangTo, llFrom, llTo, rvChat, switchLanguage,
          tvLangFrom, tvLangTo, tvTapFlag);
    }
    // getResourceName turns the int id into the package:type/entry form. For example, a missing
    // rv_chat gives "Missing required view with ID: com.dordezo.translate:id/rv_chat".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
