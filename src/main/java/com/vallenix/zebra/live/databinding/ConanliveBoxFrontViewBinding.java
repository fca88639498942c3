/*
 * Binds the conanlive_box_front_view layout: a LinearLayout root holding three required
 * ImageViews, left, right and right-right. inflate builds the view tree and hands it to bind,
 * which finds each ImageView by id in that order. If any is absent, bind throws, naming the first
 * one missing, so a holder exists only when all three were found.
 */
package com.vallenix.zebra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.R;

public final class ConanliveBoxFrontViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView liveBoxNumberLeft;

  @NonNull
  public final ImageView liveBoxNumberRight;

  @NonNull
  public final ImageView liveBoxNumberRightRight;

  /**
   * Private, so instances come only from bind, after each of the three lookups has succeeded.
   */
  private ConanliveBoxFrontViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView liveBoxNumberLeft, @NonNull ImageView liveBoxNumberRight,
      @NonNull ImageView liveBoxNumberRightRight) {
    this.rootView = rootView;
    this.liveBoxNumberLeft = liveBoxNumberLeft;
    this.liveBoxNumberRight = liveBoxNumberRight;
    this.liveBoxNumberRightRight = liveBoxNumberRightRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConanliveBoxFrontViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConanliveBoxFrontViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's LinearLayout rather than
    // parent. The root is attached afterwards only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.conanlive_box_front_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConanliveBoxFrontViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out of this labeled block with id still naming that view. For example,
    // if only live_box_number_right is missing, the third lookup never runs and that id is
    // reported.
    missingId: {
      id = R.id.live_box_number_left;
      // The generic lookup returns the view as ImageView, so a view with this id of another type
      // throws ClassCastException rather than taking the missing-view path.
      ImageView liveBoxNumberLeft = ViewBindings.findChildViewById(rootView, id);
      if (liveBoxNumberLeft == null) {
        break missingId;
      }

      id = R.id.live_box_number_right;
      ImageView liveBoxNumberRight = ViewBindings.findChildViewById(rootView, id);
      if (liveBoxNumberRight == null) {
        break missingId;
      }

      id = R.id.live_box_number_right_right;
      ImageView liveBoxNumberRightRight = ViewBindings.findChildViewById(rootView, id);
      if (liveBoxNumberRightRight == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked, so a root of any other type throws
      // ClassCastException here.
      return new ConanliveBoxFrontViewBinding((LinearLayout) rootView, liveBoxNumberLeft,
          liveBoxNumberRight, liveBoxNumberRightRight);
    }
    // getResourceName resolves the failing numeric id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
