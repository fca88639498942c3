/*
 * Gives typed handles to the two pressable image views, live_mark and live_screenshot, of the
 * replay side column, whose root is a LinearLayout. inflate creates that root and passes it to
 * bind. bind looks up both children, building the binding if both exist and throwing with the
 * missing id otherwise.
 */
package com.vallenix.zebra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.ui.widget.pressable.PressableImageView;

public final class ConanliveViewLiveReplayRightContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PressableImageView liveMark;

  @NonNull
  public final PressableImageView liveScreenshot;

  /**
   * Private so that bind, which checks both children for null, is the only source of instances.
   */
  private ConanliveViewLiveReplayRightContainerBinding(@NonNull LinearLayout rootView,
      @NonNull PressableImageView liveMark, @NonNull PressableImageView liveScreenshot) {
    this.rootView = rootView;
    this.liveMark = liveMark;
    this.liveScreenshot = liveScreenshot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConanliveViewLiveReplayRightContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConanliveViewLiveReplayRightContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the parent only supplies layout params, and a true
    // attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.conanlive_view_live_replay_right_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConanliveViewLiveReplayRightContainerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    // live_mark is checked first, so when both children are absent the error names live_mark.
    missingId: {
      id = R.id.live_mark;
      PressableImageView liveMark = ViewBindings.findChildViewById(rootView, id);
      if (liveMark == null) {
        break missingId;
      }

      id = R.id.live_screenshot;
      PressableImageView liveScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (liveScreenshot == null) {
        break missingId;
      }

      // The root is cast here, after both lookups, so a missing child is reported before a root
      // that is not a LinearLayout can fail.
      return new ConanliveViewLiveReplayRightContainerBinding((LinearLayout) rootView, liveMark,
          liveScreenshot);
    }
    // id holds the lookup that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
