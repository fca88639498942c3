/*
 * Binds the six views of a course content list item laid out under a ConstraintLayout root.
 * inflate creates the root detached and attaches it only on request, then bind finds each view by
 * id in a fixed order and throws, naming the first id that is missing. The binding holds the root,
 * an image, a tag image, a container typed only as View, two Space views and a title.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class ItemRecyclerCourseContentBinding implements ViewBinding {
  /**
   * The layout root itself; bind casts the view it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivRightTag;

  /**
   * Held as a plain View, so bind accepts a view of any type with this id and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View mainContainer;

  @NonNull
  public final Space padLeftSpace;

  @NonNull
  public final Space padRightSpace;

  @NonNull
  public final TextView tvTitle;

  private ItemRecyclerCourseContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull ImageView ivRightTag, @NonNull View mainContainer,
      @NonNull Space padLeftSpace, @NonNull Space padRightSpace, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivRightTag = ivRightTag;
    this.mainContainer = mainContainer;
    this.padLeftSpace = padLeftSpace;
    this.padRightSpace = padRightSpace;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerCourseContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without LayoutParams, since there is no
    // container type to create them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerCourseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root LayoutParams for parent's type,
    // leaving the add to the step below.
    View root = inflater.inflate(Layout2.item_recycler_course_content, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order runs ivImage, ivRightTag, mainContainer, padLeftSpace, padRightSpace, tvTitle; if,
   * say, padLeftSpace is absent, tvTitle is never looked up and only padLeftSpace is reported.
   */
  @NonNull
  public static ItemRecyclerCourseContentBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = IdRes4.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = IdRes4.ivRightTag;
      ImageView ivRightTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTag == null) {
        break missingId;
      }

      id = IdRes4.mainContainer;
      View mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = IdRes4.padLeftSpace;
      Space padLeftSpace = ViewBindings.findChildViewById(rootView, id);
      if (padLeftSpace == null) {
        break missingId;
      }

      id = IdRes4.padRightSpace;
      Space padRightSpace = ViewBindings.findChildViewById(rootView, id);
      if (padRightSpace == null) {
        break missingId;
      }

      id = IdRes4.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast happens only after all six lookups, throwing ClassCastException for a root that
      // is not a ConstraintLayout.
      return new ItemRecyclerCourseContentBinding((ConstraintLayout) rootView, ivImage, ivRightTag,
          mainContainer, padLeftSpace, padRightSpace, tvTitle);
    }
    // getResourceName gives the package:type/name form of the id for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
