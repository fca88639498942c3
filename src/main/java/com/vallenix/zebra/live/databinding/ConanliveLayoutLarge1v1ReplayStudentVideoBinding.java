/*
 * Binds the large 1v1 replay student video layout, whose root is a RoundCornerLayout rather than a
 * ConstraintLayout. inflate builds the tree from
 * R.layout.conanlive_layout_large_1v1_replay_student_video and passes it to bind. bind looks up
 * thirteen required children in a fixed order and hands them, with the root, to the private
 * constructor. One child, studentVideoInfoContainer, is itself a ConstraintLayout nested inside
 * the root, so the root and that container are distinct views of different types. A binding is
 * returned only when every child is present; the first absent one makes bind throw.
 */
package com.vallenix.zebra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.ui.RoundCornerLayout;

public final class ConanliveLayoutLarge1v1ReplayStudentVideoBinding implements ViewBinding {
  /**
   * Private and typed as RoundCornerLayout; getRoot returns that type, so callers get the rounded
   * container without casting.
   */
  @NonNull
  private final RoundCornerLayout rootView;

  @NonNull
  public final LinearLayout buttonCellsContainer;

  /**
   * Typed as plain View, as is videoFrameBottomHelperLine, so the layout may declare any view
   * class under these ids without the lookup failing on type.
   */
  @NonNull
  public final View buttonCellsContainerMinusTopMarginHelperLine;

  @NonNull
  public final LinearLayout liveLarge1v1ButtonIconCollapseStatus;

  @NonNull
  public final ImageView liveLarge1v1ButtonIconCollapseStatusIcon;

  @NonNull
  public final TextView liveLarge1v1ButtonIconCollapseStatusText;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final FrameLayout studentVideoContainer;

  @NonNull
  public final ConstraintLayout studentVideoInfoContainer;

  @NonNull
  public final FrameLayout studentVideoInfoMask;

  @NonNull
  public final FrameLayout studentVideoLoadingFrame;

  @NonNull
  public final ImageView studentVideoLoadingIcon;

  @NonNull
  public final ImageView studentVideoPlaceholderImg;

  @NonNull
  public final View videoFrameBottomHelperLine;

  /**
   * Several parameters share a type: three FrameLayouts, three ImageViews, two TextViews, two
   * LinearLayouts and two plain Views. Arguments swapped within a type would still compile but
   * bind the wrong views, so this order must match the call at the end of bind.
   */
  private ConanliveLayoutLarge1v1ReplayStudentVideoBinding(@NonNull RoundCornerLayout rootView,
      @NonNull LinearLayout buttonCellsContainer,
      @NonNull View buttonCellsContainerMinusTopMarginHelperLine,
      @NonNull LinearLayout liveLarge1v1ButtonIconCollapseStatus,
      @NonNull ImageView liveLarge1v1ButtonIconCollapseStatusIcon,
      @NonNull TextView liveLarge1v1ButtonIconCollapseStatusText, @NonNull TextView studentName,
      @NonNull FrameLayout studentVideoContainer,
      @NonNull ConstraintLayout studentVideoInfoContainer,
      @NonNull FrameLayout studentVideoInfoMask, @NonNull FrameLayout studentVideoLoadingFrame,
      @NonNull ImageView studentVideoLoadingIcon, @NonNull ImageView studentVideoPlaceholderImg,
      @NonNull View videoFrameBottomHelperLine) {
    this.rootView = rootView;
    this.buttonCellsContainer = buttonCellsContainer;
    this.buttonCellsContainerMinusTopMarginHelperLine = buttonCellsContainerMinusTopMarginHelperLine;
    this.liveLarge1v1ButtonIconCollapseStatus = liveLarge1v1ButtonIconCollapseStatus;
    this.liveLarge1v1ButtonIconCollapseStatusIcon = liveLarge1v1ButtonIconCollapseStatusIcon;
    this.liveLarge1v1ButtonIconCollapseStatusText = liveLarge1v1ButtonIconCollapseStatusText;
    this.studentName = studentName;
    this.studentVideoContainer = studentVideoContainer;
    this.studentVideoInfoContainer = studentVideoInfoContainer;
    this.studentVideoInfoMask = studentVideoInfoMask;
    this.studentVideoLoadingFrame = studentVideoLoadingFrame;
    this.studentVideoLoadingIcon = studentVideoLoadingIcon;
    this.studentVideoPlaceholderImg = studentVideoPlaceholderImg;
    this.videoFrameBottomHelperLine = videoFrameBottomHelperLine;
  }

  @Override
  @NonNull
  public RoundCornerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConanliveLayoutLarge1v1ReplayStudentVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConanliveLayoutLarge1v1ReplayStudentVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a given parent only supplies LayoutParams. Attaching
    // through addView keeps the inflated root as the value bind receives. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.conanlive_layout_large_1v1_replay_student_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConanliveLayoutLarge1v1ReplayStudentVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each of the thirteen lookups, so a break leaves it naming the missing
    // view. For example, if every view through student_name is found but student_video_container
    // is absent, id holds R.id.student_video_container, the remaining six lookups never run, and
    // the message names that view.
    missingId: {
      id = R.id.button_cells_container;
      // The lookup's result type comes from the assignment target. A view under this id whose
      // class is not a LinearLayout throws ClassCastException here instead of taking the
      // missing-id path; the same holds for every typed lookup below.
      LinearLayout buttonCellsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonCellsContainer == null) {
        break missingId;
      }

      id = R.id.button_cells_container_minus_top_margin_helper_line;
      View buttonCellsContainerMinusTopMarginHelperLine = ViewBindings.findChildViewById(rootView, id);
      if (buttonCellsContainerMinusTopMarginHelperLine == null) {
        break missingId;
      }

      id = R.id.live_large_1v1_button_icon_collapse_status;
      LinearLayout liveLarge1v1ButtonIconCollapseStatus = ViewBindings.findChildViewById(rootView, id);
      if (liveLarge1v1ButtonIconCollapseStatus == null) {
        break missingId;
      }

      id = R.id.live_large_1v1_button_icon_collapse_status_icon;
      ImageView liveLarge1v1ButtonIconCollapseStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveLarge1v1ButtonIconCollapseStatusIcon == null) {
        break missingId;
      }

      id = R.id.live_large_1v1_button_icon_collapse_status_text;
      TextView liveLarge1v1ButtonIconCollapseStatusText = ViewBindings.findChildViewById(rootView, id);
      if (liveLarge1v1ButtonIconCollapseStatusText == null) {
        break missingId;
      }

      id = R.id.student_name;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      id = R.id.student_video_container;
      FrameLayout studentVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (studentVideoContainer == null) {
        break missingId;
      }

      id = R.id.student_video_info_container;
      ConstraintLayout studentVideoInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (studentVideoInfoContainer == null) {
        break missingId;
      }

      id = R.id.student_video_info_mask;
      FrameLayout studentVideoInfoMask = ViewBindings.findChildViewById(rootView, id);
      if (studentVideoInfoMask == null) {
        break missingId;
      }

      id = R.id.student_video_loading_frame;
      FrameLayout studentVideoLoadingFrame = ViewBindings.findChildViewById(rootView, id);
      if (studentVideoLoadingFrame == null) {
        break missingId;
      }

      id = R.id.student_video_loading_icon;
      ImageView studentVideoLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (studentVideoLoadingIcon == null) {
        break missingId;
      }

      id = R.id.student_video_placeholder_img;
      ImageView studentVideoPlaceholderImg = ViewBindings.findChildViewById(rootView, id);
      if (studentVideoPlaceholderImg == null) {
        break missingId;
      }

      id = R.id.video_frame_bottom_helper_line;
      View videoFrameBottomHelperLine = ViewBindings.findChildViewById(rootView, id);
      if (videoFrameBottomHelperLine == null) {
        break missingId;
      }

      // The cast requires a RoundCornerLayout root, so this binding cannot be made from a view
      // tree whose root is a ConstraintLayout.
      return new ConanliveLayoutLarge1v1ReplayStudentVideoBinding((RoundCornerLayout) rootView,
          buttonCellsContainer, buttonCellsContainerMinusTopMarginHelperLine,
          liveLarge1v1ButtonIconCollapseStatus, liveLarge1v1ButtonIconCollapseStatusIcon,
          liveLarge1v1ButtonIconCollapseStatusText, studentName, studentVideoContainer,
          studentVideoInfoContainer, studentVideoInfoMask, studentVideoLoadingFrame,
          studentVideoLoadingIcon, studentVideoPlaceholderImg, videoFrameBottomHelperLine);
    }
    // The stored id is converted to its full package:type/entry name for the message, and the
    // failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
