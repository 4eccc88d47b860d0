/*
 * Binds the frg_setting layout under a NestedScrollView root. Bind looks up thirteen views by ID
 * (two CircleImageViews, eight LinearLayouts and three TextViews) and stores them in public final
 * fields, while the inflate overloads inflate the layout and pass its root to bind. An instance
 * exists only if every lookup succeeded, so callers can read the fields without null checks.
 * Otherwise bind throws a NullPointerException naming the first absent ID.
 */
package com.dordezo.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dordezo.translate.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FrgSettingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CircleImageView ivLangFrom;

  @NonNull
  public final CircleImageView ivLangTo;

  @NonNull
  public final LinearLayout llCheckUpdate;

  @NonNull
  public final LinearLayout llMoreApp;

  @NonNull
  public final LinearLayout lnLangFrom;

  @NonNull
  public final LinearLayout lnLangTo;

  @NonNull
  public final LinearLayout lnPolicy;

  @NonNull
  public final LinearLayout lnRate;

  @NonNull
  public final LinearLayout lnShare;

  @NonNull
  public final LinearLayout lnSupport;

  @NonNull
  public final TextView tvLangFrom;

  @NonNull
  public final TextView tvLangTo;

  @NonNull
  public final TextView tvStatusLang;

  /**
   * Arguments are stored in parameter order. Eight of them share the LinearLayout type, so
   * swapping two of them at the call in bind still compiles but attaches the wrong view to a
   * field.
   */
  private FrgSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull CircleImageView ivLangFrom, @NonNull CircleImageView ivLangTo,
      @NonNull LinearLayout llCheckUpdate, @NonNull LinearLayout llMoreApp,
      @NonNull LinearLayout lnLangFrom, @NonNull LinearLayout lnLangTo,
      @NonNull LinearLayout lnPolicy, @NonNull LinearLayout lnRate, @NonNull LinearLayout lnShare,
      @NonNull LinearLayout lnSupport, @NonNull TextView tvLangFrom, @NonNull TextView tvLangTo,
      @NonNull TextView tvStatusLang) {
    this.rootView = rootView;
    this.ivLangFrom = ivLangFrom;
    this.ivLangTo = ivLangTo;
    this.llCheckUpdate = llCheckUpdate;
    this.llMoreApp = llMoreApp;
    this.lnLangFrom = lnLangFrom;
    this.lnLangTo = lnLangTo;
    this.lnPolicy = lnPolicy;
    this.lnRate = lnRate;
    this.lnShare = lnShare;
    this.lnSupport = lnSupport;
    this.tvLangFrom = tvLangFrom;
    this.tvLangTo = tvLangTo;
    this.tvStatusLang = tvStatusLang;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root are not applied and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps root as the inflated view,
    // rather than the parent that the inflater's attaching form would return.
    View root = inflater.inflate(R.layout.frg_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups follow the ID names in sorted order, so when several views are absent the earliest
      // one here is reported. For example, with ln_rate and ln_share both missing, the message
      // names ln_rate.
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

      id = R.id.llCheckUpdate;
      LinearLayout llCheckUpdate = rootView.findViewById(id);
      if (llCheckUpdate == null) {
        break missingId;
      }

      id = R.id.llMoreApp;
      LinearLayout llMoreApp = rootView.findViewById(id);
      if (llMoreApp == null) {
        break missingId;
      }

      id = R.id.ln_lang_from;
      LinearLayout lnLangFrom = rootView.findViewById(id);
      if (lnLangFrom == null) {
        break missingId;
      }

      id = R.id.ln_lang_to;
      LinearLayout lnLangTo = rootView.findViewById(id);
      if (lnLangTo == null) {
        break missingId;
      }

      id = R.id.ln_policy;
      LinearLayout lnPolicy = rootView.findViewById(id);
      if (lnPolicy == null) {
        break missingId;
      }

      id = R.id.ln_rate;
      LinearLayout lnRate = rootView.findViewById(id);
      if (lnRate == null) {
        break missingId;
      }

      id = R.id.ln_share;
      LinearLayout lnShare = rootView.findViewById(id);
      if (lnShare == null) {
        break missingId;
      }

      id = R.id.ln_support;
      LinearLayout lnSupport = rootView.findViewById(id);
      if (lnSupport == null) {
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

      id = R.id.tv_status_lang;
      TextView tvStatusLang = rootView.findViewById(id);
      if (tvStatusLang == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a NestedScrollView, whatever the
      // outcome of the thirteen lookups.
      return new FrgSettingBinding((NestedScrollView) rootView, ivLangFrom, ivLangTo,
          llCheckUpdate, llMoreApp, lnLangFrom, lnLangTo, lnPolicy, lnRate, lnShare, lnSupport,
          tvLangFrom, tvLangTo, tvStatusLang);
    }
    // id still holds the last ID assigned before the break, so the message names exactly the
    // lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
