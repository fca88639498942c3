/*
 * Gives typed handles to the views of the lecture-room microphone panel layout: the cover image,
 * the button and its layout, tip text, name, volume bar and the upper and lower containers. The
 * inflate overloads produce a root and pass it to bind. bind looks up every required child by id
 * in a fixed order and, once all are found, builds the binding through the private constructor. A
 * missing child ends the lookup at that point and raises an exception naming its id, so callers
 * never see a binding with absent views.
 */
package com.vallenix.zebra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.ui.CircularCoverView;
import com.vallenix.zebra.live.ui.PressButtom;
import com.vallenix.zebra.live.ui.VoiceView;
import com.vallenix.zebra.live.ui.text.AutoResizeCheckedTextView;

public final class ConanliveViewLectureRoomMicBinding implements ViewBinding {
  /**
   * The inflated root, the same object as liveLectureMicContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularCoverView liveCircularCoverMic;

  @NonNull
  public final TextView liveLectureMicButton;

  /**
   * Holds the view with id live_lecture_mic_button_layout, typed as PressButtom; a view with that
   * id but another class fails with ClassCastException in bind rather than returning null.
   */
  @NonNull
  public final PressButtom liveLectureMicButtonLayout;

  /**
   * Not a child lookup: bind sets this to the root itself.
   */
  @NonNull
  public final RelativeLayout liveLectureMicContainer;

  @NonNull
  public final LinearLayout liveLectureMicStudent;

  @NonNull
  public final AutoResizeCheckedTextView liveLectureMicTip;

  @NonNull
  public final ImageView liveMicUnderBg;

  @NonNull
  public final FrameLayout liveMicUnderContainer;

  @NonNull
  public final LinearLayout liveMicUpperContainer;

  @NonNull
  public final TextView liveName;

  @NonNull
  public final VoiceView liveVolumeBar;

  /**
   * Private so the only way in is bind, which supplies all twelve views already checked for null.
   */
  private ConanliveViewLectureRoomMicBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularCoverView liveCircularCoverMic, @NonNull TextView liveLectureMicButton,
      @NonNull PressButtom liveLectureMicButtonLayout,
      @NonNull RelativeLayout liveLectureMicContainer,
      @NonNull LinearLayout liveLectureMicStudent,
      @NonNull AutoResizeCheckedTextView liveLectureMicTip, @NonNull ImageView liveMicUnderBg,
      @NonNull FrameLayout liveMicUnderContainer,
      @NonNull LinearLayout liveMicUpperContainer, @NonNull TextView liveName,
      @NonNull VoiceView liveVolumeBar) {
    this.rootView = rootView;
    this.liveCircularCoverMic = liveCircularCoverMic;
    this.liveLectureMicButton = liveLectureMicButton;
    this.liveLectureMicButtonLayout = liveLectureMicButtonLayout;
    this.liveLectureMicContainer = liveLectureMicContainer;
    this.liveLectureMicStudent = liveLectureMicStudent;
    this.liveLectureMicTip = liveLectureMicTip;
    this.liveMicUnderBg = liveMicUnderBg;
    this.liveMicUnderContainer = liveMicUnderContainer;
    this.liveMicUpperContainer = liveMicUpperContainer;
    this.liveName = liveName;
    this.liveVolumeBar = liveVolumeBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConanliveViewLectureRoomMicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no layout params are taken from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConanliveViewLectureRoomMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is always false, so the parent is used only for layout
    // params; when attachToParent is true the root is added below, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.conanlive_view_lecture_room_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConanliveViewLectureRoomMicBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    // Each step stores the id before searching, so a break leaves id naming the view that was
    // missing; for example, if live_lecture_mic_tip is absent, the three views before it are found
    // and the message names live_lecture_mic_tip.
    missingId: {
      id = R.id.live_circular_cover_mic;
      // findChildViewById searches below the root; its result is cast to the declared type on
      // assignment, so a type mismatch in the layout throws here instead of breaking out.
      CircularCoverView liveCircularCoverMic = ViewBindings.findChildViewById(rootView, id);
      if (liveCircularCoverMic == null) {
        break missingId;
      }

      id = R.id.live_lecture_mic_button;
      TextView liveLectureMicButton = ViewBindings.findChildViewById(rootView, id);
      if (liveLectureMicButton == null) {
        break missingId;
      }

      id = R.id.live_lecture_mic_button_layout;
      PressButtom liveLectureMicButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveLectureMicButtonLayout == null) {
        break missingId;
      }

      // The container is the root cast to RelativeLayout; no id is set, so a ClassCastException
      // here is not turned into the missing-view message.
      RelativeLayout liveLectureMicContainer = (RelativeLayout) rootView;

      id = R.id.live_lecture_mic_student;
      LinearLayout liveLectureMicStudent = ViewBindings.findChildViewById(rootView, id);
      if (liveLectureMicStudent == null) {
        break missingId;
      }

      id = R.id.live_lecture_mic_tip;
      AutoResizeCheckedTextView liveLectureMicTip = ViewBindings.findChildViewById(rootView, id);
      if (liveLectureMicTip == null) {
        break missingId;
      }

      id = R.id.live_mic_under_bg;
      ImageView liveMicUnderBg = ViewBindings.findChildViewById(rootView, id);
      if (liveMicUnderBg == null) {
        break missingId;
      }

      id = R.id.live_mic_under_container;
      FrameLayout liveMicUnderContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveMicUnderContainer == null) {
        break missingId;
      }

      id = R.id.live_mic_upper_container;
      LinearLayout liveMicUpperContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveMicUpperContainer == null) {
        break missingId;
      }

      id = R.id.live_name;
      TextView liveName = ViewBindings.findChildViewById(rootView, id);
      if (liveName == null) {
        break missingId;
      }

      id = R.id.live_volume_bar;
      VoiceView liveVolumeBar = ViewBindings.findChildViewById(rootView, id);
      if (liveVolumeBar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root is cast again for the rootView
      // field.
      return new ConanliveViewLectureRoomMicBinding((RelativeLayout) rootView,
          liveCircularCoverMic, liveLectureMicButton, liveLectureMicButtonLayout,
          liveLectureMicContainer, liveLectureMicStudent, liveLectureMicTip, liveMicUnderBg,
          liveMicUnderContainer, liveMicUpperContainer, liveName, liveVolumeBar);
    }
    // Converts the stored numeric id into its resource name so the exception shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
