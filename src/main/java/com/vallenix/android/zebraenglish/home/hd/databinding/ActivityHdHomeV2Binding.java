/*
 * Binds a layout whose FrameLayout root has two required children, a FragmentContainerView and a
 * PediaHuaWeiBackView. inflate builds the view tree and hands it to bind. bind checks the children
 * in order and only then constructs the instance, so its public fields are never null once it
 * exists.
 */
package com.vallenix.android.zebraenglish.home.hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.android.ui.PediaHuaWeiBackView;

import unnamed.ViewIds;
import unnamed.LayoutIds;

public final class ActivityHdHomeV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView homeFragmentContainer;

  @NonNull
  public final PediaHuaWeiBackView huaweiBackView;

  private ActivityHdHomeV2Binding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView homeFragmentContainer,
      @NonNull PediaHuaWeiBackView huaweiBackView) {
    this.rootView = rootView;
    this.homeFragmentContainer = homeFragmentContainer;
    this.huaweiBackView = huaweiBackView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHdHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHdHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_hd_home_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHdHomeV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup just tried, so when a check breaks out of this block
    // the code after it reports exactly that view. If both children are missing, only
    // homeFragmentContainer is named, because the search stops at the first gap.
    missingId: {
      id = ViewIds.homeFragmentContainer;
      FragmentContainerView homeFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentContainer == null) {
        break missingId;
      }

      id = ViewIds.huaweiBackView;
      PediaHuaWeiBackView huaweiBackView = ViewBindings.findChildViewById(rootView, id);
      if (huaweiBackView == null) {
        break missingId;
      }

      // The cast assumes bind was given the root of this layout. A root of another type throws
      // ClassCastException here, even after both children were found.
      return new ActivityHdHomeV2Binding((FrameLayout) rootView, homeFragmentContainer,
          huaweiBackView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
