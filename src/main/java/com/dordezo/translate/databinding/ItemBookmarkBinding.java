/*
 * Binds the item_bookmark layout, rooted at a LinearLayout, to two CircleImageViews and two
 * TextViews. The inflate overloads parse the layout and delegate to bind, which finds each view by
 * ID and wraps them in one object. A missing ID ends binding with a NullPointerException naming
 * it, and a root of another type ends it with a ClassCastException.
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

public final class ItemBookmarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivLangFrom;

  @NonNull
  public final CircleImageView ivLangTo;

  @NonNull
  public final TextView tvLangFrom;

  @NonNull
  public final TextView tvLangTo;

  private ItemBookmarkBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivLangFrom,
      @NonNull CircleImageView ivLangTo, @NonNull TextView tvLangFrom,
      @NonNull TextView tvLangTo) {
    this.rootView = rootView;
    this.ivLangFrom = ivLangFrom;
    this.ivLangTo = ivLangTo;
    this.tvLangFrom = tvLangFrom;
    this.tvLangTo = tvLangTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits a root that has no container. The root's layout_ attributes are not applied because
    // there is no parent to interpret them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToParent false gives the root layout params built from parent,
    // while leaving the adding to the caller, as containers that attach children themselves need.
    View root = inflater.inflate(R.layout.item_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookmarkBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The first null stops the chain, so later IDs are never checked. For example, with both
      // iv_lang_to and tv_lang_to absent, only iv_lang_to is reported.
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

      return new ItemBookmarkBinding((LinearLayout) rootView, ivLangFrom, ivLangTo, tvLangFrom,
          tvLangTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
