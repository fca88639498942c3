/*
 * Binds a course header layout that is inflated straight into a caller-supplied container rather
 * than as a standalone root. inflate adds the layout's views to parent and then binds against
 * parent, so getRoot returns that container. bind looks up five descendants by id and throws,
 * naming the first one missing.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.EncyclopediaIds;
import unnamed.EncyclopediaLayouts;

public final class ItemRecyclerCourseHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView courseIntroduceTv;

  @NonNull
  public final ConstraintLayout courseTagRoot;

  @NonNull
  public final Flow mainFlow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout tvTitleWrap;

  private ItemRecyclerCourseHeaderBinding(@NonNull View rootView,
      @NonNull TextView courseIntroduceTv, @NonNull ConstraintLayout courseTagRoot,
      @NonNull Flow mainFlow, @NonNull TextView tvTitle, @NonNull ConstraintLayout tvTitleWrap) {
    this.rootView = rootView;
    this.courseIntroduceTv = courseIntroduceTv;
    this.courseTagRoot = courseTagRoot;
    this.mainFlow = mainFlow;
    this.tvTitle = tvTitle;
    this.tvTitleWrap = tvTitleWrap;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerCourseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the views are added to parent; a null parent fails here with the
    // message parent, before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent and
    // returns parent, which is why bind is given parent.
    inflater.inflate(EncyclopediaLayouts.item_recycler_course_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemRecyclerCourseHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    missingId: {
      // Lookups run in field order; on the first null, id still holds that view's id for the
      // message below.
      id = EncyclopediaIds.courseIntroduceTv;
      TextView courseIntroduceTv = ViewBindings.findChildViewById(rootView, id);
      if (courseIntroduceTv == null) {
        break missingId;
      }

      id = EncyclopediaIds.courseTagRoot;
      ConstraintLayout courseTagRoot = ViewBindings.findChildViewById(rootView, id);
      if (courseTagRoot == null) {
        break missingId;
      }

      id = EncyclopediaIds.mainFlow;
      Flow mainFlow = ViewBindings.findChildViewById(rootView, id);
      if (mainFlow == null) {
        break missingId;
      }

      id = EncyclopediaIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = EncyclopediaIds.tvTitleWrap;
      ConstraintLayout tvTitleWrap = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWrap == null) {
        break missingId;
      }

      // rootView is stored without any cast, so bind accepts any View that contains all five ids.
      return new ItemRecyclerCourseHeaderBinding(rootView, courseIntroduceTv, courseTagRoot,
          mainFlow, tvTitle, tvTitleWrap);
    }
    // Built from the resource name of the id that failed, for example the courseTagRoot id if that
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
