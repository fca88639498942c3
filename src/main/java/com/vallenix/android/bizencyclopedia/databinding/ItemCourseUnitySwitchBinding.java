/*
 * Binds the course switch list item, whose ConstraintLayout root holds a CheckBox and two
 * TextViews. inflate builds Layout2.item_course_unity_switch, optionally attaches it, and passes
 * the root to bind. bind looks up the three children in order and fails on the first one that is
 * absent. The binding is built only when all three are found.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class ItemCourseUnitySwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Finding this CheckBox is the first lookup in bind, so a layout without it fails before the
   * text views are checked.
   */
  @NonNull
  public final CheckBox itemCheck;

  @NonNull
  public final TextView itemTag;

  @NonNull
  public final TextView itemTitle;

  private ItemCourseUnitySwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox itemCheck, @NonNull TextView itemTag, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemCheck = itemCheck;
    this.itemTag = itemTag;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseUnitySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseUnitySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false, so bind receives the item's own root
    // and not the parent.
    View root = inflater.inflate(Layout2.item_course_unity_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseUnitySwitchBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the lookup.
    int id;
    // On break, id still holds the failed lookup. If itemCheck and itemTag exist but itemTitle
    // does not, the exception message names IdRes4.itemTitle.
    missingId: {
      id = IdRes4.itemCheck;
      CheckBox itemCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCheck == null) {
        break missingId;
      }

      id = IdRes4.itemTag;
      TextView itemTag = ViewBindings.findChildViewById(rootView, id);
      if (itemTag == null) {
        break missingId;
      }

      id = IdRes4.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemCourseUnitySwitchBinding((ConstraintLayout) rootView, itemCheck, itemTag,
          itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
