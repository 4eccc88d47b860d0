/*
 * Binds the frg_bookmark_history layout. Bind looks up an ImageView, a LinearLayout, a
 * RecyclerView and a TextView under the RelativeLayout root and returns them as public final
 * fields. Both inflate overloads route through bind after inflating. Any absent ID stops binding
 * with a NullPointerException, so holders of an instance can use the four view fields without null
 * checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dordezo.translate.R;

public final class FrgBookmarkHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView rvBookmark;

  @NonNull
  public final TextView txtEmpty;

  private FrgBookmarkHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageEmpty, @NonNull LinearLayout layoutEmpty,
      @NonNull RecyclerView rvBookmark, @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.imageEmpty = imageEmpty;
    this.layoutEmpty = layoutEmpty;
    this.rvBookmark = rvBookmark;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgBookmarkHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgBookmarkHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_bookmark_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgBookmarkHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block stands in for nested ifs. Each failed lookup breaks out with id already
    // set, and the block cannot fall off its end because it ends in a return.
    missingId: {
      id = R.id.image_empty;
      ImageView imageEmpty = rootView.findViewById(id);
      if (imageEmpty == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.rv_bookmark;
      RecyclerView rvBookmark = rootView.findViewById(id);
      if (rvBookmark == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView txtEmpty = rootView.findViewById(id);
      if (txtEmpty == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout gives ClassCastException here, after all four lookups
      // have succeeded.
      return new FrgBookmarkHistoryBinding((RelativeLayout) rootView, imageEmpty, layoutEmpty,
          rvBookmark, txtEmpty);
    }
    // Turns the numeric ID into its resource name so the message says which view the layout lacks,
    // for example the full name of rv_bookmark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
