/*
 * Holds typed references to the oversea sale course pack detail screen: two FrameLayout
 * containers, a custom OverseaBottomSellView and a tvRestore text. inflate creates the layout and
 * forwards its root to bind. bind resolves the four ids in order and returns an instance only if
 * all of them exist; otherwise it throws with the first missing id's name.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.encyclopedia.pack.sale.view.OverseaBottomSellView;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class ActivityOverseaSaleCoursePackDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final OverseaBottomSellView sellView;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final FrameLayout webappContainer;

  private ActivityOverseaSaleCoursePackDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull OverseaBottomSellView sellView,
      @NonNull TextView tvRestore, @NonNull FrameLayout webappContainer) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.sellView = sellView;
    this.tvRestore = tvRestore;
    this.webappContainer = webappContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOverseaSaleCoursePackDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverseaSaleCoursePackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. Attaching is a separate step, so a null parent with
    // attachToParent true would fail.
    View root = inflater.inflate(Layout2.activity_oversea_sale_course_pack_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverseaSaleCoursePackDetailBinding bind(@NonNull View rootView) {
    // The last looked-up id names the missing view in the exception.
    int id;
    // The order is flContent, sellView, tvRestore, webappContainer; the first null breaks out and
    // the later ids are not looked up.
    missingId: {
      id = IdRes4.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = IdRes4.sellView;
      // findChildViewById returns a generic type, so a view with this id but of another class
      // fails here with ClassCastException rather than the missing-view error.
      OverseaBottomSellView sellView = ViewBindings.findChildViewById(rootView, id);
      if (sellView == null) {
        break missingId;
      }

      id = IdRes4.tvRestore;
      TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = IdRes4.webappContainer;
      FrameLayout webappContainer = ViewBindings.findChildViewById(rootView, id);
      if (webappContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ActivityOverseaSaleCoursePackDetailBinding((ConstraintLayout) rootView, flContent,
          sellView, tvRestore, webappContainer);
    }
    // id is the one whose lookup failed, and its resource name becomes the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
