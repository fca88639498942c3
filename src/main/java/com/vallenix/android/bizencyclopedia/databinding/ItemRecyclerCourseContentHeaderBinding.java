/*
 * Wraps one inflated course content header row so callers reach its root and eleven descendant
 * views through typed final fields instead of repeated lookups. Callers enter through either
 * inflate overload, which builds the view tree and hands it to bind, or through bind directly with
 * a view inflated elsewhere. bind resolves every descendant by id in a fixed order and only then
 * calls the private constructor, so a returned binding never holds a null field. A missing view
 * stops construction with a NullPointerException that names that id.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.EncyclopediaIds;
import unnamed.EncyclopediaLayouts;

public final class ItemRecyclerCourseContentHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayout courseTitle;

  @NonNull
  public final Flow mainFlow;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final TextView numUnitTv;

  @NonNull
  public final Space padLeftSpace;

  @NonNull
  public final Space padRightSpace;

  @NonNull
  public final TextView soldCountTv;

  @NonNull
  public final ConstraintLayout studyCountCl;

  @NonNull
  public final TextView studyTv;

  @NonNull
  public final LinearLayout tagRoot;

  @NonNull
  public final TextView topicNameTv;

  private ItemRecyclerCourseContentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull LinearLayout courseTitle,
      @NonNull Flow mainFlow, @NonNull ConstraintLayout mainView, @NonNull TextView numUnitTv,
      @NonNull Space padLeftSpace, @NonNull Space padRightSpace, @NonNull TextView soldCountTv,
      @NonNull ConstraintLayout studyCountCl, @NonNull TextView studyTv,
      @NonNull LinearLayout tagRoot, @NonNull TextView topicNameTv) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.courseTitle = courseTitle;
    this.mainFlow = mainFlow;
    this.mainView = mainView;
    this.numUnitTv = numUnitTv;
    this.padLeftSpace = padLeftSpace;
    this.padRightSpace = padRightSpace;
    this.soldCountTv = soldCountTv;
    this.studyCountCl = studyCountCl;
    this.studyTv = studyTv;
    this.tagRoot = tagRoot;
    this.topicNameTv = topicNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerCourseContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerCourseContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent, while the add is left to the next step.
    View root = inflater.inflate(EncyclopediaLayouts.item_recycler_course_content_header, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerCourseContentHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view error.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Each id is assigned before its lookup so that, on a break, id still holds the one that
      // failed. Lookups run in field order, so if numUnitTv and studyTv are both absent, only
      // numUnitTv is reported.
      id = EncyclopediaIds.courseTitle;
      LinearLayout courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = EncyclopediaIds.mainFlow;
      Flow mainFlow = ViewBindings.findChildViewById(rootView, id);
      if (mainFlow == null) {
        break missingId;
      }

      id = EncyclopediaIds.mainView;
      ConstraintLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = EncyclopediaIds.numUnitTv;
      TextView numUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (numUnitTv == null) {
        break missingId;
      }

      id = EncyclopediaIds.padLeftSpace;
      Space padLeftSpace = ViewBindings.findChildViewById(rootView, id);
      if (padLeftSpace == null) {
        break missingId;
      }

      id = EncyclopediaIds.padRightSpace;
      Space padRightSpace = ViewBindings.findChildViewById(rootView, id);
      if (padRightSpace == null) {
        break missingId;
      }

      id = EncyclopediaIds.soldCountTv;
      TextView soldCountTv = ViewBindings.findChildViewById(rootView, id);
      if (soldCountTv == null) {
        break missingId;
      }

      id = EncyclopediaIds.studyCountCl;
      ConstraintLayout studyCountCl = ViewBindings.findChildViewById(rootView, id);
      if (studyCountCl == null) {
        break missingId;
      }

      id = EncyclopediaIds.studyTv;
      TextView studyTv = ViewBindings.findChildViewById(rootView, id);
      if (studyTv == null) {
        break missingId;
      }

      id = EncyclopediaIds.tagRoot;
      LinearLayout tagRoot = ViewBindings.findChildViewById(rootView, id);
      if (tagRoot == null) {
        break missingId;
      }

      id = EncyclopediaIds.topicNameTv;
      TextView topicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (topicNameTv == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed, which is what backs the NonNull annotations
      // on the fields.
      return new ItemRecyclerCourseContentHeaderBinding((ConstraintLayout) rootView, clRoot,
          courseTitle, mainFlow, mainView, numUnitTv, padLeftSpace, padRightSpace, soldCountTv,
          studyCountCl, studyTv, tagRoot, topicNameTv);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // name instead of an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
