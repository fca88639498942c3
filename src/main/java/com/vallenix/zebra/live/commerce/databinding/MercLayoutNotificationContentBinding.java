/*
 * Binds merc_layout_notification_content, a LinearLayout root with a name TextView and a message
 * TextView. Both inflate methods route through bind, which checks the message view first, then the
 * name. If either is missing, bind throws, naming the first missing ID.
 */
package com.vallenix.zebra.live.commerce.databinding;

import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.commerce.R;

/**
 * A view binding class for the layout <code>merc_layout_notification_content.xml</code>.
 */
public final class MercLayoutNotificationContentBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Resolved before notificationContentName, so it is the one reported when both are missing.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView notificationContentMsg;

  @androidx.annotation.NonNull
  public final android.widget.TextView notificationContentName;

  private MercLayoutNotificationContentBinding(
      @androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull android.widget.TextView notificationContentMsg,
      @androidx.annotation.NonNull android.widget.TextView notificationContentName) {
    this.rootView = rootView;
    this.notificationContentMsg = notificationContentMsg;
    this.notificationContentName = notificationContentName;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MercLayoutNotificationContentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Returns a detached root whose layout_ attributes were not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MercLayoutNotificationContentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout parameters suited to
    // that parent.
    android.view.View root = inflater.inflate(R.layout.merc_layout_notification_content, parent, false);
    if (attachToParent) {
      // Fails with a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MercLayoutNotificationContentBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    missingId: {
      // If this lookup returns null, id stays R.id.notification_content_msg and the break goes
      // straight to the exception.
      id = R.id.notification_content_msg;
      android.widget.TextView notificationContentMsg = ViewBindings.findChildViewById(rootView, id);
      if (notificationContentMsg == null) {
        break missingId;
      }

      id = R.id.notification_content_name;
      android.widget.TextView notificationContentName = ViewBindings.findChildViewById(rootView, id);
      if (notificationContentName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new MercLayoutNotificationContentBinding((android.widget.LinearLayout) rootView,
          notificationContentMsg, notificationContentName);
    }
    // Shared exit for both failed lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
