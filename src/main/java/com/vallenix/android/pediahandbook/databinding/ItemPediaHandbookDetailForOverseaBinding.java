/*
 * Binds the oversea detail item layout, rooted at a LinearLayout, to typed references for its
 * title and detail text views. It looks up the same tvDetail and tvTitle id constants as the
 * FrameLayout detail item, so code that fills one binding's fields works the same way on the
 * other. Inflation in either overload ends in bind, which throws on the first missing child.
 */
package com.vallenix.android.pediahandbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdRes3;
import unnamed.LayoutIds;

public final class ItemPediaHandbookDetailForOverseaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  private ItemPediaHandbookDetailForOverseaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPediaHandbookDetailForOverseaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root element that depend on a container are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPediaHandbookDetailForOverseaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below with addView, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_pedia_handbook_detail_for_oversea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPediaHandbookDetailForOverseaBinding bind(@NonNull View rootView) {
    int id;
    // tvDetail is checked first, then tvTitle. If one lookup returns null, control jumps past the
    // return, and id still holds that lookup's id for the error message.
    missingId: {
      id = IdRes3.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = IdRes3.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of any other class throws a
      // ClassCastException.
      return new ItemPediaHandbookDetailForOverseaBinding((LinearLayout) rootView, tvDetail,
          tvTitle);
    }
    // Reached only after a failed lookup; the id is turned into its resource name so the exception
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
