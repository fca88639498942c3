/*
 * Binds a FrameLayout container holding a single LectureCountDownView. inflate builds the tree and
 * bind finds the countdown view by ID. bind then either returns the binding or throws
 * NullPointerException naming that ID.
 */
package com.vallenix.zebra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.ui.widget.LectureCountDownView;

public final class ConanliveViewCountDownContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LectureCountDownView liveCountDown;

  /**
   * Only bind calls this, after checking that liveCountDown is non-null.
   */
  private ConanliveViewCountDownContainerBinding(@NonNull FrameLayout rootView,
      @NonNull LectureCountDownView liveCountDown) {
    this.rootView = rootView;
    this.liveCountDown = liveCountDown;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConanliveViewCountDownContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConanliveViewCountDownContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the root take layout params suited to the
    // parent's type.
    View root = inflater.inflate(R.layout.conanlive_view_count_down_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConanliveViewCountDownContainerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    missingId: {
      // With one required view, id is assigned once, so the error path can only report
      // live_count_down.
      id = R.id.live_count_down;
      LectureCountDownView liveCountDown = ViewBindings.findChildViewById(rootView, id);
      if (liveCountDown == null) {
        break missingId;
      }

      return new ConanliveViewCountDownContainerBinding((FrameLayout) rootView, liveCountDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
