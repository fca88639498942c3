/*
 * Binds a course list row whose root is a ConstraintLayout holding four images, a title and a
 * container view. Either inflate overload inflates the row layout and forwards the result to bind.
 * bind resolves the six descendants by id in declaration order and constructs the binding only
 * when none is null. A missing view ends bind with a NullPointerException that names its resource.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.EncyclopediaIds;
import unnamed.EncyclopediaLayouts;

public final class ItemRecyclerCourseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLastVisitTag;

  @NonNull
  public final ImageView ivRightTag;

  /**
   * Declared as a plain View, so its lookup accepts any view type carrying that id.
   */
  @NonNull
  public final View mainContainer;

  @NonNull
  public final TextView tvTitle;

  private ItemRecyclerCourseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivImage, @NonNull ImageView ivLastVisitTag,
      @NonNull ImageView ivRightTag, @NonNull View mainContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.ivLastVisitTag = ivLastVisitTag;
    this.ivRightTag = ivRightTag;
    this.mainContainer = mainContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the row itself, which bind needs as its root;
    // parent only informs the layout params.
    View root = inflater.inflate(EncyclopediaLayouts.item_recycler_course_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerCourseListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    missingId: {
      // Each step records the id before searching, so a break leaves id pointing at the missing
      // view. If ivImage and tvTitle are both absent, the message names ivImage because it is
      // checked first.
      id = EncyclopediaIds.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = EncyclopediaIds.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = EncyclopediaIds.ivLastVisitTag;
      ImageView ivLastVisitTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLastVisitTag == null) {
        break missingId;
      }

      id = EncyclopediaIds.ivRightTag;
      ImageView ivRightTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTag == null) {
        break missingId;
      }

      id = EncyclopediaIds.mainContainer;
      View mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = EncyclopediaIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes after the six lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ItemRecyclerCourseListBinding((ConstraintLayout) rootView, ivIcon, ivImage,
          ivLastVisitTag, ivRightTag, mainContainer, tvTitle);
    }
    // Reached only through a break; the id's resource name is looked up to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
