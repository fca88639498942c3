/*
 * Binds merc_layout_center_progress_loading, whose FrameLayout root holds a loading status group,
 * an error status group and an error text. The view stored as mercLayoutCenterProgressLoading is
 * the root itself, taken by a cast rather than by a search. The other three views are found in
 * order in bind, and the first one missing raises an exception that names its ID.
 */
package com.vallenix.zebra.live.commerce.databinding;

import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.commerce.R;

/**
 * A view binding class for the layout <code>merc_layout_center_progress_loading.xml</code>.
 */
public final class MercLayoutCenterProgressLoadingBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.FrameLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.TextView errorText;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout mercErrorStatus;

  /**
   * Points to the same object as rootView, since bind fills both from the one root view.
   */
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout mercLayoutCenterProgressLoading;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout mercLoadingStatus;

  private MercLayoutCenterProgressLoadingBinding(
      @androidx.annotation.NonNull android.widget.FrameLayout rootView,
      @androidx.annotation.NonNull android.widget.TextView errorText,
      @androidx.annotation.NonNull android.widget.LinearLayout mercErrorStatus,
      @androidx.annotation.NonNull android.widget.FrameLayout mercLayoutCenterProgressLoading,
      @androidx.annotation.NonNull android.widget.LinearLayout mercLoadingStatus) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.mercErrorStatus = mercErrorStatus;
    this.mercLayoutCenterProgressLoading = mercLayoutCenterProgressLoading;
    this.mercLoadingStatus = mercLoadingStatus;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MercLayoutCenterProgressLoadingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Without a parent the returned root is detached, and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MercLayoutCenterProgressLoadingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters that suit that parent without
    // attaching it yet.
    android.view.View root = inflater.inflate(R.layout.merc_layout_center_progress_loading, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MercLayoutCenterProgressLoadingBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    missingId: {
      // The error text is checked first, so it is the ID reported when it is missing, even if
      // later views are also absent.
      id = R.id.error_text;
      android.widget.TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.merc_error_status;
      android.widget.LinearLayout mercErrorStatus = ViewBindings.findChildViewById(rootView, id);
      if (mercErrorStatus == null) {
        break missingId;
      }

      // The root is cast instead of looked up because findChildViewById only searches below the
      // root and would not match the root's own ID. id is not reassigned here and still holds
      // R.id.merc_error_status, which does no harm because no break comes before the next
      // assignment.
      android.widget.FrameLayout mercLayoutCenterProgressLoading = (android.widget.FrameLayout) rootView;

      id = R.id.merc_loading_status;
      android.widget.LinearLayout mercLoadingStatus = ViewBindings.findChildViewById(rootView, id);
      if (mercLoadingStatus == null) {
        break missingId;
      }

      // The root is cast again here. Both casts need a FrameLayout root, or a ClassCastException
      // is thrown.
      return new MercLayoutCenterProgressLoadingBinding((android.widget.FrameLayout) rootView,
          errorText, mercErrorStatus, mercLayoutCenterProgressLoading, mercLoadingStatus);
    }
    // Only a failed lookup reaches this point, and id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
