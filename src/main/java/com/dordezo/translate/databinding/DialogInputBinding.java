/*
 * Wraps the dialog_input layout, a ConstraintLayout root containing a scrolling container, a word
 * EditText, a language selector, keyboard, paste and voice icons, a translate text view and an ads
 * slot. inflate produces the view tree and bind pulls out eleven children by ID in a fixed order,
 * stopping at the first missing one with a NullPointerException that names it. The binding only
 * holds references; the views themselves are changed by whatever code uses the fields.
 */
package com.dordezo.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dordezo.translate.R;

import de.hdodenhof.circleimageview.CircleImageView;

/** A class that holds a reference to a view and provides access to the view hierarchy. */
public final class DialogInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final EditText edtWord;

  /**
   * Typed as plain View, so any widget with the fr_ads ID satisfies the lookup.
   */
  @NonNull
  public final View frAds;

  @NonNull
  public final ImageView ivKeyboard;

  /**
   * A CircleImageView from the de.hdodenhof library; the lookup result is cast to this type, so
   * the iv_lang element must be one or a subclass or a ClassCastException follows.
   */
  @NonNull
  public final CircleImageView ivLang;

  @NonNull
  public final ImageView ivPaste;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final RelativeLayout rlLanguage;

  @NonNull
  public final TextView tvLang;

  @NonNull
  public final TextView tvTranslate;

  private DialogInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull NestedScrollView container,
      @NonNull EditText edtWord, @NonNull View frAds, @NonNull ImageView ivKeyboard,
      @NonNull CircleImageView ivLang, @NonNull ImageView ivPaste, @NonNull ImageView ivVoice,
      @NonNull RelativeLayout rlLanguage, @NonNull TextView tvLang, @NonNull TextView tvTranslate) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.container = container;
    this.edtWord = edtWord;
    this.frAds = frAds;
    this.ivKeyboard = ivKeyboard;
    this.ivLang = ivLang;
    this.ivPaste = ivPaste;
    this.ivVoice = ivVoice;
    this.rlLanguage = rlLanguage;
    this.tvLang = tvLang;
    this.tvTranslate = tvTranslate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView manually means the parent, if any, only supplies layout
    // parameters during inflation; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching; a break leaves the block with that value,
    // which the code after it turns into a resource name.
    missingId: {
      id = R.id.bottomContainer;
      LinearLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.container;
      NestedScrollView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edt_word;
      EditText edtWord = rootView.findViewById(id);
      if (edtWord == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      // findViewById checks the root itself as well as its descendants, so a match anywhere in the
      // tree counts.
      View frAds = rootView.findViewById(id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.iv_keyboard;
      ImageView ivKeyboard = rootView.findViewById(id);
      if (ivKeyboard == null) {
        break missingId;
      }

      id = R.id.iv_lang;
      CircleImageView ivLang = rootView.findViewById(id);
      if (ivLang == null) {
        break missingId;
      }

      id = R.id.iv_paste;
      ImageView ivPaste = rootView.findViewById(id);
      if (ivPaste == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.rlLanguage;
      RelativeLayout rlLanguage = rootView.findViewById(id);
      if (rlLanguage == null) {
        break missingId;
      }

      id = R.id.tv_lang;
      TextView tvLang = rootView.findViewById(id);
      if (tvLang == null) {
        break missingId;
      }

      id = R.id.tv_translate;
      TextView tvTranslate = rootView.findViewById(id);
      if (tvTranslate == null) {
        break missingId;
      }

      // Only reached when all eleven lookups returned non-null; the root cast requires
      // dialog_input's top element to be a ConstraintLayout.
      return new DialogInputBinding((ConstraintLayout) rootView, bottomContainer, container, edtWord,
          frAds, ivKeyboard, ivLang, ivPaste, ivVoice, rlLanguage, tvLang, tvTranslate);
    }
    // For example, if the paste icon is missing, the first six lookups pass, id stays
    // R.id.iv_paste, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
