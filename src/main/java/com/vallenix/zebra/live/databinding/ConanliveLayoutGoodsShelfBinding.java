/*
 * Binds the goods shelf layout, giving typed access to the shelfNoGoods LinearLayout and the shelf
 * RecyclerView. inflate creates the tree from R.layout.conanlive_layout_goods_shelf and defers to
 * bind. bind requires both children to be present and the root to be a ConstraintLayout before it
 * builds the binding.
 */
package com.vallenix.zebra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.R;

public final class ConanliveLayoutGoodsShelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout shelfNoGoods;

  @NonNull
  public final RecyclerView shelfRecyclerView;

  private ConanliveLayoutGoodsShelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout shelfNoGoods, @NonNull RecyclerView shelfRecyclerView) {
    this.rootView = rootView;
    this.shelfNoGoods = shelfNoGoods;
    this.shelfRecyclerView = shelfRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConanliveLayoutGoodsShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConanliveLayoutGoodsShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies LayoutParams; attaching is done by addView, so bind always
    // gets the inflated root. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.conanlive_layout_goods_shelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConanliveLayoutGoodsShelfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it identifies the first missing view.
    // shelf_no_goods is checked before shelf_recycler_view, so if both are absent the error names
    // shelf_no_goods.
    missingId: {
      id = R.id.shelf_no_goods;
      LinearLayout shelfNoGoods = ViewBindings.findChildViewById(rootView, id);
      if (shelfNoGoods == null) {
        break missingId;
      }

      id = R.id.shelf_recycler_view;
      RecyclerView shelfRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shelfRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ConanliveLayoutGoodsShelfBinding((ConstraintLayout) rootView, shelfNoGoods,
          shelfRecyclerView);
    }
    // A missing view is reported by its full resource name in a NullPointerException rather than
    // as a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
