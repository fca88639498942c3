/*
 * Wraps the student video tile layout, a RoundCornerLayout root, in an object whose final fields
 * point at its nineteen named child views. Callers either inflate the layout through the two
 * inflate methods or pass an existing view to bind. Both inflate methods end in bind. bind looks
 * up each child id in a fixed order and builds the object through the private constructor only
 * when every lookup succeeds. If any lookup fails, no object is built and a NullPointerException
 * naming the first missing id is thrown.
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

/**
 * Holds one view reference per id; after bind returns, every public field is non-null and belongs
 * to the same inflated tree as getRoot().
 */
public final class ConanliveLayoutLarge1v1StudentVideoBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to RoundCornerLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final RoundCornerLayout rootView;

    /**
     * The public fields are found by id anywhere below the root, so this class does not check how
     * they nest inside one another.
     */
    @NonNull
    public final LinearLayout buttonCellsContainer;

    @NonNull
    public final View buttonCellsContainerMinusTopMarginHelperLine;

    /**
     * The audio, collapse and video groups each have a container, an icon and a text field. Each
     * of the nine is looked up on its own, so a missing icon fails bind even when its container is
     * present.
     */
    @NonNull
    public final LinearLayout liveLarge1v1ButtonIconAudioStatus;

    @NonNull
    public final ImageView liveLarge1v1ButtonIconAudioStatusIcon;

    @NonNull
    public final TextView liveLarge1v1ButtonIconAudioStatusText;

    @NonNull
    public final LinearLayout liveLarge1v1ButtonIconCollapseStatus;

    @NonNull
    public final ImageView liveLarge1v1ButtonIconCollapseStatusIcon;

    @NonNull
    public final TextView liveLarge1v1ButtonIconCollapseStatusText;

    @NonNull
    public final LinearLayout liveLarge1v1ButtonIconVideoStatus;

    @NonNull
    public final ImageView liveLarge1v1ButtonIconVideoStatusIcon;

    @NonNull
    public final TextView liveLarge1v1ButtonIconVideoStatusText;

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

    /**
     * Typed as plain View, so any view class in the layout under this id is accepted without a
     * cast.
     */
    @NonNull
    public final View videoFrameBottomHelperLine;

    /**
     * Reached only from bind after all lookups succeeded. The constructor only stores its
     * arguments and does no checks of its own.
     */
    private ConanliveLayoutLarge1v1StudentVideoBinding(@NonNull RoundCornerLayout rootView,
                                                       @NonNull LinearLayout buttonCellsContainer, @NonNull View buttonCellsContainerMinusTopMarginHelperLine,
                                                       @NonNull LinearLayout liveLarge1v1ButtonIconAudioStatus,
                                                       @NonNull ImageView liveLarge1v1ButtonIconAudioStatusIcon,
                                                       @NonNull TextView liveLarge1v1ButtonIconAudioStatusText,
                                                       @NonNull LinearLayout liveLarge1v1ButtonIconCollapseStatus,
                                                       @NonNull ImageView liveLarge1v1ButtonIconCollapseStatusIcon,
                                                       @NonNull TextView liveLarge1v1ButtonIconCollapseStatusText,
                                                       @NonNull LinearLayout liveLarge1v1ButtonIconVideoStatus,
                                                       @NonNull ImageView liveLarge1v1ButtonIconVideoStatusIcon,
                                                       @NonNull TextView liveLarge1v1ButtonIconVideoStatusText, @NonNull TextView studentName,
                                                       @NonNull FrameLayout studentVideoContainer,
                                                       @NonNull ConstraintLayout studentVideoInfoContainer, @NonNull FrameLayout studentVideoInfoMask,
                                                       @NonNull FrameLayout studentVideoLoadingFrame, @NonNull ImageView studentVideoLoadingIcon,
                                                       @NonNull ImageView studentVideoPlaceholderImg,
                                                       @NonNull View videoFrameBottomHelperLine) {
        this.rootView = rootView;
        this.buttonCellsContainer = buttonCellsContainer;
        this.buttonCellsContainerMinusTopMarginHelperLine = buttonCellsContainerMinusTopMarginHelperLine;
        this.liveLarge1v1ButtonIconAudioStatus = liveLarge1v1ButtonIconAudioStatus;
        this.liveLarge1v1ButtonIconAudioStatusIcon = liveLarge1v1ButtonIconAudioStatusIcon;
        this.liveLarge1v1ButtonIconAudioStatusText = liveLarge1v1ButtonIconAudioStatusText;
        this.liveLarge1v1ButtonIconCollapseStatus = liveLarge1v1ButtonIconCollapseStatus;
        this.liveLarge1v1ButtonIconCollapseStatusIcon = liveLarge1v1ButtonIconCollapseStatusIcon;
        this.liveLarge1v1ButtonIconCollapseStatusText = liveLarge1v1ButtonIconCollapseStatusText;
        this.liveLarge1v1ButtonIconVideoStatus = liveLarge1v1ButtonIconVideoStatus;
        this.liveLarge1v1ButtonIconVideoStatusIcon = liveLarge1v1ButtonIconVideoStatusIcon;
        this.liveLarge1v1ButtonIconVideoStatusText = liveLarge1v1ButtonIconVideoStatusText;
        this.studentName = studentName;
        this.studentVideoContainer = studentVideoContainer;
        this.studentVideoInfoContainer = studentVideoInfoContainer;
        this.studentVideoInfoMask = studentVideoInfoMask;
        this.studentVideoLoadingFrame = studentVideoLoadingFrame;
        this.studentVideoLoadingIcon = studentVideoLoadingIcon;
        this.studentVideoPlaceholderImg = studentVideoPlaceholderImg;
        this.videoFrameBottomHelperLine = videoFrameBottomHelperLine;
    }

    /**
     * Narrows ViewBinding.getRoot's View return type to RoundCornerLayout, so callers can use the
     * root's own methods without casting.
     */
    @Override
    @NonNull
    public RoundCornerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so LayoutInflater drops the root's layout_ attributes. The root
     * gets LayoutParams only when a caller later adds it to a container.
     */
    @NonNull
    public static ConanliveLayoutLarge1v1StudentVideoBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attachToParent false lets LayoutInflater build LayoutParams suited to
     * parent without adding the view. The add is then done here only when asked. When
     * attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static ConanliveLayoutLarge1v1StudentVideoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.conanlive_layout_large_1v1_student_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attach, on the inflated root, so the same id checks apply whether or not
        // the view was added to parent.
        return bind(root);
    }

    /**
     * Accepts any view whose tree carries all nineteen ids and whose root is a RoundCornerLayout.
     * The lookups always run in the order below.
     */
    @NonNull
    public static ConanliveLayoutLarge1v1StudentVideoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // A break from this labeled block skips the return and falls through to the error lines.
        // At that point id still holds the id whose lookup just came back null.
        missingId: {
            // The order of these assignments decides which id is reported. For example, if both
            // student_name and video_frame_bottom_helper_line are absent, the break happens at
            // student_name and that name is reported.
            id = R.id.button_cells_container;
            LinearLayout buttonCellsContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonCellsContainer == null) {
                break missingId;
            }

            id = R.id.button_cells_container_minus_top_margin_helper_line;
            View buttonCellsContainerMinusTopMarginHelperLine = ViewBindings.findChildViewById(rootView, id);
            if (buttonCellsContainerMinusTopMarginHelperLine == null) {
                break missingId;
            }

            id = R.id.live_large_1v1_button_icon_audio_status;
            LinearLayout liveLarge1v1ButtonIconAudioStatus = ViewBindings.findChildViewById(rootView, id);
            if (liveLarge1v1ButtonIconAudioStatus == null) {
                break missingId;
            }

            id = R.id.live_large_1v1_button_icon_audio_status_icon;
            ImageView liveLarge1v1ButtonIconAudioStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (liveLarge1v1ButtonIconAudioStatusIcon == null) {
                break missingId;
            }

            id = R.id.live_large_1v1_button_icon_audio_status_text;
            TextView liveLarge1v1ButtonIconAudioStatusText = ViewBindings.findChildViewById(rootView, id);
            if (liveLarge1v1ButtonIconAudioStatusText == null) {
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

            id = R.id.live_large_1v1_button_icon_video_status;
            LinearLayout liveLarge1v1ButtonIconVideoStatus = ViewBindings.findChildViewById(rootView, id);
            if (liveLarge1v1ButtonIconVideoStatus == null) {
                break missingId;
            }

            id = R.id.live_large_1v1_button_icon_video_status_icon;
            ImageView liveLarge1v1ButtonIconVideoStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (liveLarge1v1ButtonIconVideoStatusIcon == null) {
                break missingId;
            }

            id = R.id.live_large_1v1_button_icon_video_status_text;
            TextView liveLarge1v1ButtonIconVideoStatusText = ViewBindings.findChildViewById(rootView, id);
            if (liveLarge1v1ButtonIconVideoStatusText == null) {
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

            // Reached only when all nineteen lookups found a view. The cast throws
            // ClassCastException if the root is not a RoundCornerLayout, even when every child
            // exists.
            return new ConanliveLayoutLarge1v1StudentVideoBinding((RoundCornerLayout) rootView, buttonCellsContainer,
                    buttonCellsContainerMinusTopMarginHelperLine, liveLarge1v1ButtonIconAudioStatus,
                    liveLarge1v1ButtonIconAudioStatusIcon, liveLarge1v1ButtonIconAudioStatusText,
                    liveLarge1v1ButtonIconCollapseStatus, liveLarge1v1ButtonIconCollapseStatusIcon,
                    liveLarge1v1ButtonIconCollapseStatusText, liveLarge1v1ButtonIconVideoStatus,
                    liveLarge1v1ButtonIconVideoStatusIcon, liveLarge1v1ButtonIconVideoStatusText,
                    studentName, studentVideoContainer, studentVideoInfoContainer, studentVideoInfoMask,
                    studentVideoLoadingFrame, studentVideoLoadingIcon, studentVideoPlaceholderImg,
                    videoFrameBottomHelperLine);
        }
        // Turns the numeric id into its full resource name, in the form package:id/name. For
        // example, a missing student_name yields a message ending in ":id/student_name". Resources
        // throws NotFoundException instead if the id is unknown to them.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means a caller never receives a partly filled
        // object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
