/*
 * Binds a layout whose RelativeLayout root holds one TextView. Both inflate overloads build the
 * tree and hand its root to bind, which looks up the text view and either returns the binding or
 * throws with the missing ID's resource name.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class TabItemCourseContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nameTv;

  private TabItemCourseContentBinding(@NonNull RelativeLayout rootView, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemCourseContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no LayoutParams, and nothing is
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemCourseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a parent supply LayoutParams but returns the
    // new root instead of the parent, so root is the layout's own view; attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(Layout2.tab_item_course_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemCourseContentBinding bind(@NonNull View rootView) {
    // Keeps the last looked-up ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = IdRes4.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The cast expects rootView to be this layout's RelativeLayout root; any other view class
      // throws ClassCastException here.
      return new TabItemCourseContentBinding((RelativeLayout) rootView, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
