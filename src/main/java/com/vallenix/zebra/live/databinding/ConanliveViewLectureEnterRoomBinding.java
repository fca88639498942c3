/*
 * Binds the lecture enter-room layout inside a RelativeLayout to typed fields. These are two side
 * spacer views, an animation image, a back image, a download progress bar and two progress texts.
 * inflate builds the tree, and bind resolves all seven children by ID in a fixed order and throws
 * on the first one missing. A binding is built only when every child exists.
 */
package com.vallenix.zebra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.R;

public final class ConanliveViewLectureEnterRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so a view of any class with this ID satisfies bind.
   */
  @NonNull
  public final View leftMargin;

  @NonNull
  public final ImageView liveAnimationMonkey;

  @NonNull
  public final ImageView liveBackEnterRoom;

  /**
   * bind throws ClassCastException if the view with this ID is not a ProgressBar.
   */
  @NonNull
  public final ProgressBar liveProgressBarDownload;

  @NonNull
  public final TextView liveProgressBarSpeed;

  @NonNull
  public final TextView liveProgressBarText;

  @NonNull
  public final View rightMargin;

  /**
   * Takes the root plus seven children, in the same order bind resolves them.
   */
  private ConanliveViewLectureEnterRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull View leftMargin, @NonNull ImageView liveAnimationMonkey,
      @NonNull ImageView liveBackEnterRoom, @NonNull ProgressBar liveProgressBarDownload,
      @NonNull TextView liveProgressBarSpeed, @NonNull TextView liveProgressBarText,
      @NonNull View rightMargin) {
    this.rootView = rootView;
    this.leftMargin = leftMargin;
    this.liveAnimationMonkey = liveAnimationMonkey;
    this.liveBackEnterRoom = liveBackEnterRoom;
    this.liveProgressBarDownload = liveProgressBarDownload;
    this.liveProgressBarSpeed = liveProgressBarSpeed;
    this.liveProgressBarText = liveProgressBarText;
    this.rightMargin = rightMargin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConanliveViewLectureEnterRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are left for the caller to set when it adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConanliveViewLectureEnterRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so root here is always the RelativeLayout that
    // bind casts.
    View root = inflater.inflate(R.layout.conanlive_view_lecture_enter_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConanliveViewLectureEnterRoomBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    missingId: {
      // leftMargin is checked first, so its absence is reported even when later views are also
      // missing.
      id = R.id.leftMargin;
      View leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.live_animation_monkey;
      ImageView liveAnimationMonkey = ViewBindings.findChildViewById(rootView, id);
      if (liveAnimationMonkey == null) {
        break missingId;
      }

      id = R.id.live_back_enter_room;
      ImageView liveBackEnterRoom = ViewBindings.findChildViewById(rootView, id);
      if (liveBackEnterRoom == null) {
        break missingId;
      }

      id = R.id.live_progress_bar_download;
      ProgressBar liveProgressBarDownload = ViewBindings.findChildViewById(rootView, id);
      if (liveProgressBarDownload == null) {
        break missingId;
      }

      id = R.id.live_progress_bar_speed;
      TextView liveProgressBarSpeed = ViewBindings.findChildViewById(rootView, id);
      if (liveProgressBarSpeed == null) {
        break missingId;
      }

      id = R.id.live_progress_bar_text;
      TextView liveProgressBarText = ViewBindings.findChildViewById(rootView, id);
      if (liveProgressBarText == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all seven views were found. A
      // missing rightMargin leaves id at R.id.rightMargin, and the error names it.
      id = R.id.rightMargin;
      View rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      return new ConanliveViewLectureEnterRoomBinding((RelativeLayout) rootView, leftMargin,
          liveAnimationMonkey, liveBackEnterRoom, liveProgressBarDownload, liveProgressBarSpeed,
          liveProgressBarText, rightMargin);
    }
    // Example: with only live_progress_bar_speed absent, the first four lookups pass and the fifth
    // breaks. The message then names live_progress_bar_speed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
