/*
 * Binds the oversea variant of the course content header row, exposing its root and nine named
 * descendants as typed final fields. inflate builds the tree from its own layout resource and
 * passes it to bind, and bind can also be called alone on a view inflated elsewhere. Each
 * descendant is found by id in field order, and the binding is only constructed once all are
 * present. Otherwise a NullPointerException names the first id not found. Unlike the content
 * header binding above, it has no courseTitle, tagRoot or separate clRoot field.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemRecyclerCourseContentHeaderOverseaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final TextView topicNameTv;

  private ItemRecyclerCourseContentHeaderOverseaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow mainFlow, @NonNull ConstraintLayout mainView, @NonNull TextView numUnitTv,
      @NonNull Space padLeftSpace, @NonNull Space padRightSpace, @NonNull TextView soldCountTv,
      @NonNull ConstraintLayout studyCountCl, @NonNull TextView studyTv,
      @NonNull TextView topicNameTv) {
    this.rootView = rootView;
    this.mainFlow = mainFlow;
    this.mainView = mainView;
    this.numUnitTv = numUnitTv;
    this.padLeftSpace = padLeftSpace;
    this.padRightSpace = padRightSpace;
    this.soldCountTv = soldCountTv;
    this.studyCountCl = studyCountCl;
    this.studyTv = studyTv;
    this.topicNameTv = topicNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerCourseContentHeaderOverseaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerCourseContentHeaderOverseaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can generate matching layout params; attachToRoot
    // stays false, and attachment is decided below.
    View root = inflater.inflate(EncyclopediaLayouts.item_recycler_course_content_header_oversea, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerCourseContentHeaderOverseaBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null, so when the block is left by break,
      // id names the view that was not found.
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

      id = EncyclopediaIds.topicNameTv;
      TextView topicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (topicNameTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens here, after all lookups, so a root of another type only
      // fails once every descendant has been found.
      return new ItemRecyclerCourseContentHeaderOverseaBinding((ConstraintLayout) rootView, mainFlow,
          mainView, numUnitTv, padLeftSpace, padRightSpace, soldCountTv, studyCountCl, studyTv,
          topicNameTv);
    }
    // Runs only after a break; the resource name of the failing id is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
