/*
 * Gives typed access to the item_language layout: a round image view and a text view under a
 * LinearLayout root. Callers inflate through either inflate overload, both of which end in bind,
 * or call bind on a view they already have. bind looks up the image first and the text second, and
 * returns a binding only when both exist.
 */
package com.dordezo.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dordezo.translate.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivLang;

  @NonNull
  public final TextView tvLang;

  private ItemLanguageBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivLang,
      @NonNull TextView tvLang) {
    this.rootView = rootView;
    this.ivLang = ivLang;
    this.tvLang = tvLang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // After a failed lookup this still holds the ID that was searched, so the message below points
    // at that view; with the image missing it names iv_lang.
    int id;
    missingId: {
      id = R.id.iv_lang;
      CircleImageView ivLang = rootView.findViewById(id);
      if (ivLang == null) {
        break missingId;
      }

      id = R.id.tv_lang;
      TextView tvLang = rootView.findViewById(id);
      if (tvLang == null) {
        break missingId;
      }

      return new ItemLanguageBinding((LinearLayout) rootView, ivLang, tvLang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
