/*
 * Gives typed handles to the views of the lecture-room head bar layout, so callers can use them
 * without their own id lookups. Both inflate overloads end in bind, and callers that already hold
 * an inflated root can call bind directly. bind finds each required child by id and wraps the
 * nested system header view in its own binding. It then hands everything to the private
 * constructor, or throws if any child is absent, so no partly filled binding ever exists.
 */
package com.vallenix.zebra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.ui.widget.pressable.PressableImageView;

public final class ConanliveViewLectureRoomHeadBarBinding implements ViewBinding {
  /**
   * The inflated root; liveHeadBar holds this same object, so the two fields are interchangeable.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PressableImageView liveBack;

  @NonNull
  public final TextView liveCourseDesc;

  @NonNull
  public final RelativeLayout liveHeadBar;

  @NonNull
  public final PressableImageView liveHeaderBarMenu;

  @NonNull
  public final TextView liveMemberCount;

  @NonNull
  public final TextView liveOnlineStuCount;

  @NonNull
  public final TextView liveReplayText;

  /**
   * A binding of its own over the child with id live_system_layout, so that header's views are
   * reached through this field rather than directly.
   */
  @NonNull
  public final ConanliveLayoutViewHeaderSystemBinding liveSystemLayout;

  /**
   * Private so instances come only from bind, which has already checked every argument is
   * non-null.
   */
  private ConanliveViewLectureRoomHeadBarBinding(@NonNull RelativeLayout rootView,
      @NonNull PressableImageView liveBack, @NonNull TextView liveCourseDesc,
      @NonNull RelativeLayout liveHeadBar, @NonNull PressableImageView liveHeaderBarMenu,
      @NonNull TextView liveMemberCount, @NonNull TextView liveOnlineStuCount,
      @NonNull TextView liveReplayText,
      @NonNull ConanliveLayoutViewHeaderSystemBinding liveSystemLayout) {
    this.rootView = rootView;
    this.liveBack = liveBack;
    this.liveCourseDesc = liveCourseDesc;
    this.liveHeadBar = liveHeadBar;
    this.liveHeaderBarMenu = liveHeaderBarMenu;
    this.liveMemberCount = liveMemberCount;
    this.liveOnlineStuCount = liveOnlineStuCount;
    this.liveReplayText = liveReplayText;
    this.liveSystemLayout = liveSystemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConanliveViewLectureRoomHeadBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConanliveViewLectureRoomHeadBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params; attaching happens
    // below, and a true flag needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.conanlive_view_lecture_room_head_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConanliveViewLectureRoomHeadBarBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in this order, so the first missing id is the one reported: with both live_back
    // and live_header_bar_menu absent, the error names live_back.
    missingId: {
      id = R.id.live_back;
      PressableImageView liveBack = ViewBindings.findChildViewById(rootView, id);
      if (liveBack == null) {
        break missingId;
      }

      id = R.id.live_course_desc;
      TextView liveCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (liveCourseDesc == null) {
        break missingId;
      }

      // The head bar is the root itself, so there is no lookup and id keeps live_course_desc; a
      // root that is not a RelativeLayout throws ClassCastException here, after the first two
      // lookups have passed.
      RelativeLayout liveHeadBar = (RelativeLayout) rootView;

      id = R.id.live_header_bar_menu;
      PressableImageView liveHeaderBarMenu = ViewBindings.findChildViewById(rootView, id);
      if (liveHeaderBarMenu == null) {
        break missingId;
      }

      id = R.id.live_member_count;
      TextView liveMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (liveMemberCount == null) {
        break missingId;
      }

      id = R.id.live_online_stu_count;
      TextView liveOnlineStuCount = ViewBindings.findChildViewById(rootView, id);
      if (liveOnlineStuCount == null) {
        break missingId;
      }

      id = R.id.live_replay_text;
      TextView liveReplayText = ViewBindings.findChildViewById(rootView, id);
      if (liveReplayText == null) {
        break missingId;
      }

      id = R.id.live_system_layout;
      View liveSystemLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveSystemLayout == null) {
        break missingId;
      }
      // The nested bind runs its own checks and can throw for a view missing inside the system
      // header before this binding is built.
      ConanliveLayoutViewHeaderSystemBinding binding_liveSystemLayout = ConanliveLayoutViewHeaderSystemBinding.bind(liveSystemLayout);

      return new ConanliveViewLectureRoomHeadBarBinding((RelativeLayout) rootView, liveBack,
          liveCourseDesc, liveHeadBar, liveHeaderBarMenu, liveMemberCount, liveOnlineStuCount,
          liveReplayText, binding_liveSystemLayout);
    }
    // id still holds the lookup that failed, and its resource name in package:type/entry form goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
