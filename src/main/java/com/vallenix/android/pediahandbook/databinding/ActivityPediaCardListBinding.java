/*
 * View binding for the activity_pedia_card_list layout. inflate builds the view tree and passes
 * its root to bind, which finds the two FrameLayout children by id and stores them in final
 * fields. The root is cast to FrameLayout, so binding a view of any other type throws
 * ClassCastException. A missing child makes bind throw a NullPointerException that names that id's
 * resource, so a binding that is returned holds every view.
 */
package com.vallenix.android.pediahandbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class ActivityPediaCardListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout layoutPediaHandbookPreload;

  private ActivityPediaCardListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout content, @NonNull FrameLayout layoutPediaHandbookPreload) {
    this.rootView = rootView;
    this.content = content;
    this.layoutPediaHandbookPreload = layoutPediaHandbookPreload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPediaCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPediaCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false uses it only for layout params and attaches the view by hand
    // below. The returned root is therefore always the layout's own root, never the parent. With
    // attachToParent true and parent null, addView throws a NullPointerException.
    View root = inflater.inflate(LayoutIds.activity_pedia_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPediaCardListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = ViewIds.content;
      FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ViewIds.layoutPediaHandbookPreload;
      FrameLayout layoutPediaHandbookPreload = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPediaHandbookPreload == null) {
        break missingId;
      }

      return new ActivityPediaCardListBinding((FrameLayout) rootView, content,
          layoutPediaHandbookPreload);
    }
    // id still holds the last id tried, which is the one that failed. getResourceName turns it
    // into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
