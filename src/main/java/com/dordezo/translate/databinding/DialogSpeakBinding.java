/*
 * Wraps the dialog_speak layout, a LinearLayout root with a speak image and a done text view,
 * resolving both by ID in bind and throwing if either is missing.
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

/** A class that holds a reference to a view and provides access to the view hierarchy. */
public final class DialogSpeakBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the iv_done ID and held as a TextView, so the layout element must be a TextView or
   * subclass.
   */
  @NonNull
  public final TextView ivDone;

  @NonNull
  public final ImageView ivSpeak;

  private DialogSpeakBinding(@NonNull LinearLayout rootView, @NonNull TextView ivDone,
      @NonNull ImageView ivSpeak) {
    this.rootView = rootView;
    this.ivDone = ivDone;
    this.ivSpeak = ivSpeak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpeakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters here; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.dialog_speak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpeakBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_done;
      TextView ivDone = rootView.findViewById(id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.iv_speak;
      ImageView ivSpeak = rootView.findViewById(id);
      if (ivSpeak == null) {
        break missingId;
      }

      // Reached when both lookups succeed; a root that is not a LinearLayout raises
      // ClassCastException.
      return new DialogSpeakBinding((LinearLayout) rootView, ivDone, ivSpeak);
    }
    // With iv_speak missing, id was just set to R.id.iv_speak, so that name appears in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
