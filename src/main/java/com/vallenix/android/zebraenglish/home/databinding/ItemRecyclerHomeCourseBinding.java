/*
 * Binds the course item layout to typed fields: inflate turns the item layout resource into a view
 * tree and passes its root to bind, which looks up eleven child views by ID and stores them with
 * the root. bind can also be called on a view inflated elsewhere. Lookups run in field order and
 * stop at the first ID not found, which is reported by resource name in a NullPointerException, so
 * a returned binding never holds a null field. The root must be a ConstraintLayout, since bind
 * casts it.
 */
package com.vallenix.android.zebraenglish.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.HomeCourseLayoutIds;
import unnamed.HomeCourseViewIds;

public final class ItemRecyclerHomeCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endLine;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references together, so toggling
   * this one view can show or hide several views at once.
   */
  @NonNull
  public final Group groupProgress;

  @NonNull
  public final ImageView ivBottomEndBg;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCoverShadow;

  @NonNull
  public final ImageView ivMsgIcon;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ImageView ivProgressBg;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is bind, which calls this after every lookup has
   * returned non-null.
   */
  private ItemRecyclerHomeCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endLine, @NonNull Group groupProgress, @NonNull ImageView ivBottomEndBg,
      @NonNull ImageView ivCover, @NonNull ImageView ivCoverShadow, @NonNull ImageView ivMsgIcon,
      @NonNull ImageView ivProgress, @NonNull ImageView ivProgressBg,
      @NonNull ConstraintLayout mainContainer, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.endLine = endLine;
    this.groupProgress = groupProgress;
    this.ivBottomEndBg = ivBottomEndBg;
    this.ivCover = ivCover;
    this.ivCoverShadow = ivCoverShadow;
    this.ivMsgIcon = ivMsgIcon;
    this.ivProgress = ivProgress;
    this.ivProgressBg = ivProgressBg;
    this.mainContainer = mainContainer;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerHomeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params;
    // attaching is done by the explicit addView below instead.
    View root = inflater.inflate(HomeCourseLayoutIds.item_recycler_home_course, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerHomeCourseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared "missing view" error on the first absent ID.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it holds the ID that failed; for
      // example if ivCover is missing, id is HomeCourseViewIds.ivCover and the views after it are
      // never searched.
      id = HomeCourseViewIds.endLine;
      // The generic return is cast to Guideline on assignment, so a view with this ID but another
      // type throws ClassCastException rather than breaking out.
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = HomeCourseViewIds.groupProgress;
      Group groupProgress = ViewBindings.findChildViewById(rootView, id);
      if (groupProgress == null) {
        break missingId;
      }

      id = HomeCourseViewIds.ivBottomEndBg;
      ImageView ivBottomEndBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomEndBg == null) {
        break missingId;
      }

      id = HomeCourseViewIds.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = HomeCourseViewIds.ivCoverShadow;
      ImageView ivCoverShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverShadow == null) {
        break missingId;
      }

      id = HomeCourseViewIds.ivMsgIcon;
      ImageView ivMsgIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgIcon == null) {
        break missingId;
      }

      id = HomeCourseViewIds.ivProgress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = HomeCourseViewIds.ivProgressBg;
      ImageView ivProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressBg == null) {
        break missingId;
      }

      id = HomeCourseViewIds.mainContainer;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = HomeCourseViewIds.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = HomeCourseViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRecyclerHomeCourseBinding((ConstraintLayout) rootView, endLine, groupProgress,
          ivBottomEndBg, ivCover, ivCoverShadow, ivMsgIcon, ivProgress, ivProgressBg, mainContainer,
          tvMessage, tvTitle);
    }
    // getResourceName turns the numeric ID into its package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
