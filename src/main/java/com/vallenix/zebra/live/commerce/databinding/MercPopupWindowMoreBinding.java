/*
 * Binds merc_popup_window_more, a FrameLayout root with a single required complaint TextView. The
 * view is reached through inflate or through bind on a tree that already exists.
 */
package com.vallenix.zebra.live.commerce.databinding;

import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.commerce.R;

/**
 * A view binding class for the layout <code>merc_popup_window_more.xml</code>.
 */
public final class MercPopupWindowMoreBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.FrameLayout rootView;

  /**
   * The only child view looked up, so it is the only ID the missing-view exception can name.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView mercTvComplaint;

  private MercPopupWindowMoreBinding(
      @androidx.annotation.NonNull android.widget.FrameLayout rootView,
      @androidx.annotation.NonNull android.widget.TextView mercTvComplaint) {
    this.rootView = rootView;
    this.mercTvComplaint = mercTvComplaint;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MercPopupWindowMoreBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Leaves the root detached, without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MercPopupWindowMoreBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the addView below is the only attach.
    android.view.View root = inflater.inflate(R.layout.merc_popup_window_more, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MercPopupWindowMoreBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    missingId: {
      // A single lookup. A null result breaks with id set to R.id.merc_tv_complaint.
      id = R.id.merc_tv_complaint;
      android.widget.TextView mercTvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (mercTvComplaint == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with a ClassCastException.
      return new MercPopupWindowMoreBinding((android.widget.FrameLayout) rootView, mercTvComplaint);
    }
    // Reports the missing complaint view by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
