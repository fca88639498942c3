/*
 * Binds a FrameLayout root that holds two ViewStub placeholders. inflate builds the root detached,
 * attaches it to a parent on request and calls bind. bind finds the mirror stub first and the tv
 * stub second, and throws a NullPointerException naming the first missing id. The binding exposes
 * the stubs themselves, and nothing here inflates them.
 */
package com.zebra.zebraui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdResources2;
import unnamed.LayoutResIds6;

/**
 * A view binding class for the layout file 'res/layout/projection_layout.xml'.
 */
public final class ProjectionLayoutBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout, so only the layout's own root can be bound.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the stub, not the view it later inflates. Once ViewStub.inflate runs, the stub
   * leaves the hierarchy but this field still points at it, so the inflated view has to be taken
   * from the value that call returns. The same holds for the tv stub.
   */
  @NonNull
  public final ViewStub projectionMirrorSearchingViewstub;

  @NonNull
  public final ViewStub projectionTvSearchingViewstub;

  private ProjectionLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub projectionMirrorSearchingViewstub,
      @NonNull ViewStub projectionTvSearchingViewstub) {
    this.rootView = rootView;
    this.projectionMirrorSearchingViewstub = projectionMirrorSearchingViewstub;
    this.projectionTvSearchingViewstub = projectionTvSearchingViewstub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the FrameLayout root comes back for bind's cast; parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(LayoutResIds6.projection_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectionLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = IdResources2.projection_mirror_searching_viewstub;
      ViewStub projectionMirrorSearchingViewstub = ViewBindings.findChildViewById(rootView, id);
      if (projectionMirrorSearchingViewstub == null) {
        break missingId;
      }

      // Reached only when the mirror stub was found; if both stubs are missing, the error names
      // only the mirror stub's id.
      id = IdResources2.projection_tv_searching_viewstub;
      ViewStub projectionTvSearchingViewstub = ViewBindings.findChildViewById(rootView, id);
      if (projectionTvSearchingViewstub == null) {
        break missingId;
      }

      // The cast requires rootView to be the FrameLayout root; a root of any other type throws
      // ClassCastException.
      return new ProjectionLayoutBinding((FrameLayout) rootView, projectionMirrorSearchingViewstub,
          projectionTvSearchingViewstub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
