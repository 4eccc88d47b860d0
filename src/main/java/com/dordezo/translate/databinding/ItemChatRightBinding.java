/*
 * Binds the views of the item_chat_right layout to typed fields, so a chat row can set its texts
 * and images without repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads, which both end in bind, or passes an already inflated view straight to bind.
 * bind looks up five child views by ID. It builds an instance only when every one is found, and
 * otherwise throws naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.dordezo.translate.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivLangFrom;

  @NonNull
  public final CircleImageView ivLangTo;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvTranslate;

  private ItemChatRightBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivLangFrom,
      @NonNull CircleImageView ivLangTo, @NonNull ImageView ivVoice, @NonNull TextView tvNormal,
      @NonNull TextView tvTranslate) {
    this.rootView = rootView;
    this.ivLangFrom = ivLangFrom;
    this.ivLangTo = ivLangTo;
    this.ivVoice = ivVoice;
    this.tvNormal = tvNormal;
    this.tvTranslate = tvTranslate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRightBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so after a break it names the first view that was
    // missing.
    int id;
    missingId: {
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

      id = R.id.iv_voice;
      ImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = rootView.findViewById(id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_translate;
      TextView tvTranslate = rootView.findViewById(id);
      if (tvTranslate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root fails with a
      // ClassCastException.
      return new ItemChatRightBinding((LinearLayout) rootView, ivLangFrom, ivLangTo, ivVoice,
          tvNormal, tvTranslate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
