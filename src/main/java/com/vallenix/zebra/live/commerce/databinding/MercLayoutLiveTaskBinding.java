/*
 * Binds merc_layout_live_task, a ConstraintLayout tree with a countdown text, an icon, and a
 * notice block made of a ConstraintLayout with a title and a description. liveTaskLayout is the
 * root itself, cast directly, while the other five views are looked up by ID in bind. A missing
 * view stops bind at the first gap with a NullPointerException naming its ID; otherwise every
 * field is non-null.
 */
package com.vallenix.zebra.live.commerce.databinding;

import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.commerce.R;

/**
 * A view binding class for the layout <code>merc_layout_live_task.xml</code>.
 */
public final class MercLayoutLiveTaskBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed under the root's own layout name.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout liveTaskLayout;

  @androidx.annotation.NonNull
  public final android.widget.TextView mercLiveTaskCountdown;

  @androidx.annotation.NonNull
  public final android.widget.ImageView mercLiveTaskIcon;

  /**
   * The notice container is found by ID from the root. Its title and description are also searched
   * from the root rather than from this view, so the lookups do not depend on how deeply they are
   * nested.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mercLiveTaskNotice;

  @androidx.annotation.NonNull
  public final android.widget.TextView mercLiveTaskNoticeDesc;

  @androidx.annotation.NonNull
  public final android.widget.TextView mercLiveTaskNoticeTitle;

  private MercLayoutLiveTaskBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout liveTaskLayout,
      @androidx.annotation.NonNull android.widget.TextView mercLiveTaskCountdown,
      @androidx.annotation.NonNull android.widget.ImageView mercLiveTaskIcon,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout mercLiveTaskNotice,
      @androidx.annotation.NonNull android.widget.TextView mercLiveTaskNoticeDesc,
      @androidx.annotation.NonNull android.widget.TextView mercLiveTaskNoticeTitle) {
    this.rootView = rootView;
    this.liveTaskLayout = liveTaskLayout;
    this.mercLiveTaskCountdown = mercLiveTaskCountdown;
    this.mercLiveTaskIcon = mercLiveTaskIcon;
    this.mercLiveTaskNotice = mercLiveTaskNotice;
    this.mercLiveTaskNoticeDesc = mercLiveTaskNoticeDesc;
    this.mercLiveTaskNoticeTitle = mercLiveTaskNoticeTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MercLayoutLiveTaskBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MercLayoutLiveTaskBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is decided by the flag below.
    android.view.View root = inflater.inflate(R.layout.merc_layout_live_task, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MercLayoutLiveTaskBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    missingId: {
      // This cast runs before id is first assigned. That compiles because no break can happen
      // until id is set. A root that is not a ConstraintLayout fails here with a
      // ClassCastException instead of the missing-view exception.
      androidx.constraintlayout.widget.ConstraintLayout liveTaskLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      // The lookups run in this order, and the order decides which ID the exception reports when
      // several are missing.
      id = R.id.merc_live_task_countdown;
      android.widget.TextView mercLiveTaskCountdown = ViewBindings.findChildViewById(rootView, id);
      if (mercLiveTaskCountdown == null) {
        break missingId;
      }

      id = R.id.merc_live_task_icon;
      android.widget.ImageView mercLiveTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (mercLiveTaskIcon == null) {
        break missingId;
      }

      // Typed as ConstraintLayout, so a view of another class with this ID fails at the
      // assignment.
      id = R.id.merc_live_task_notice;
      androidx.constraintlayout.widget.ConstraintLayout mercLiveTaskNotice = ViewBindings.findChildViewById(rootView, id);
      if (mercLiveTaskNotice == null) {
        break missingId;
      }

      id = R.id.merc_live_task_notice_desc;
      android.widget.TextView mercLiveTaskNoticeDesc = ViewBindings.findChildViewById(rootView, id);
      if (mercLiveTaskNoticeDesc == null) {
        break missingId;
      }

      // The last lookup. Once it passes, all five searched views are non-null.
      id = R.id.merc_live_task_notice_title;
      android.widget.TextView mercLiveTaskNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (mercLiveTaskNoticeTitle == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through liveTaskLayout, as the first view field.
      return new MercLayoutLiveTaskBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          liveTaskLayout, mercLiveTaskCountdown, mercLiveTaskIcon, mercLiveTaskNotice,
          mercLiveTaskNoticeDesc, mercLiveTaskNoticeTitle);
    }
    // id holds the ID of the lookup that returned null, and it is turned into a name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
