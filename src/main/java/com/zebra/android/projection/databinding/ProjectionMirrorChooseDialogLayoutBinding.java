/*
 * Binds the projection mirror choose-dialog layout to typed view fields. inflate builds the tree
 * from the layout resource and hands its root to bind. bind looks up thirteen children by id in a
 * fixed order, reuses the root as tvContainer, and either builds a binding or throws naming the
 * first absent id. Fields are final and set once by the private constructor, so a built instance
 * never changes which views it holds.
 */
package com.zebra.android.projection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.LayoutIds12;
import unnamed.ResId2;

public final class ProjectionMirrorChooseDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView endProjectionButton;

    @NonNull
    public final FrameLayout flTitle;

    @NonNull
    public final LottieAnimationView loadingIcon;

    @NonNull
    public final TextView projectionEmptyDescription;

    @NonNull
    public final FrameLayout refreshAndStopButtonContainer;

    @NonNull
    public final LinearLayout refreshProjectionButton;

    /**
     * Same view as the root: bind assigns the cast root rather than searching for a child.
     */
    @NonNull
    public final ConstraintLayout tvContainer;

    @NonNull
    public final LinearLayout tvEmptyWrap;

    @NonNull
    public final TextView tvInstruction;

    @NonNull
    public final RecyclerView tvList;

    @NonNull
    public final TextView tvSearchDeviceText;

    @NonNull
    public final LinearLayout tvSearching;

    @NonNull
    public final LinearLayout tvSearchingAndResultWrap;

    @NonNull
    public final TextView tvText;

    /**
     * Private, so bind is the only way to build an instance, and it passes only non-null views.
     */
    private ProjectionMirrorChooseDialogLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView endProjectionButton, @NonNull FrameLayout flTitle,
            @NonNull LottieAnimationView loadingIcon, @NonNull TextView projectionEmptyDescription,
            @NonNull FrameLayout refreshAndStopButtonContainer,
            @NonNull LinearLayout refreshProjectionButton, @NonNull ConstraintLayout tvContainer,
            @NonNull LinearLayout tvEmptyWrap, @NonNull TextView tvInstruction,
            @NonNull RecyclerView tvList, @NonNull TextView tvSearchDeviceText,
            @NonNull LinearLayout tvSearching, @NonNull LinearLayout tvSearchingAndResultWrap,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.endProjectionButton = endProjectionButton;
        this.flTitle = flTitle;
        this.loadingIcon = loadingIcon;
        this.projectionEmptyDescription = projectionEmptyDescription;
        this.refreshAndStopButtonContainer = refreshAndStopButtonContainer;
        this.refreshProjectionButton = refreshProjectionButton;
        this.tvContainer = tvContainer;
        this.tvEmptyWrap = tvEmptyWrap;
        this.tvInstruction = tvInstruction;
        this.tvList = tvList;
        this.tvSearchDeviceText = tvSearchDeviceText;
        this.tvSearching = tvSearching;
        this.tvSearchingAndResultWrap = tvSearchingAndResultWrap;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProjectionMirrorChooseDialogLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container; the caller
        // must supply them when adding it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProjectionMirrorChooseDialogLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so that bind always receives the layout's own root; the
        // parent, if any, only supplies layout params.
        View root = inflater.inflate(LayoutIds12.projection_mirror_choose_dialog_layout, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent then throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProjectionMirrorChooseDialogLayoutBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when a lookup fails it still holds that view's id for the
        // message.
        int id;
        // A failed lookup breaks out of this block; the code after it runs only on failure.
        missingId: {
            id = ResId2.end_projection_button;
            // Returns null when no view below rootView has the id; the generic result is typed by
            // the assignment.
            TextView endProjectionButton = ViewBindings.findChildViewById(rootView, id);
            if (endProjectionButton == null) {
                break missingId;
            }

            id = ResId2.fl_title;
            // Example: if fl_title is missing, the search stops here with id set to
            // ResId2.fl_title, and no later view is looked up.
            FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
            if (flTitle == null) {
                break missingId;
            }

            id = ResId2.loading_icon;
            LottieAnimationView loadingIcon = ViewBindings.findChildViewById(rootView, id);
            if (loadingIcon == null) {
                break missingId;
            }

            id = ResId2.projection_empty_description;
            TextView projectionEmptyDescription = ViewBindings.findChildViewById(rootView, id);
            if (projectionEmptyDescription == null) {
                break missingId;
            }

            id = ResId2.refresh_and_stop_button_container;
            // The generic lookup is cast at this assignment, so a view with this id that is not a
            // FrameLayout throws ClassCastException rather than returning null.
            FrameLayout refreshAndStopButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (refreshAndStopButtonContainer == null) {
                break missingId;
            }

            id = ResId2.refresh_projection_button;
            LinearLayout refreshProjectionButton = ViewBindings.findChildViewById(rootView, id);
            if (refreshProjectionButton == null) {
                break missingId;
            }

            // Cast without a check: if the root is not a ConstraintLayout this throws
            // ClassCastException, ahead of the remaining id checks.
            ConstraintLayout tvContainer = (ConstraintLayout) rootView;

            id = ResId2.tv_empty_wrap;
            LinearLayout tvEmptyWrap = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyWrap == null) {
                break missingId;
            }

            id = ResId2.tv_instruction;
            TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
            if (tvInstruction == null) {
                break missingId;
            }

            id = ResId2.tv_list;
            RecyclerView tvList = ViewBindings.findChildViewById(rootView, id);
            if (tvList == null) {
                break missingId;
            }

            id = ResId2.tv_search_device_text;
            TextView tvSearchDeviceText = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchDeviceText == null) {
                break missingId;
            }

            id = ResId2.tv_searching;
            LinearLayout tvSearching = ViewBindings.findChildViewById(rootView, id);
            if (tvSearching == null) {
                break missingId;
            }

            id = ResId2.tv_searching_and_result_wrap;
            LinearLayout tvSearchingAndResultWrap = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchingAndResultWrap == null) {
                break missingId;
            }

            id = ResId2.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups found a view.
            return new ProjectionMirrorChooseDialogLayoutBinding((ConstraintLayout) rootView,
                    endProjectionButton, flTitle, loadingIcon, projectionEmptyDescription,
                    refreshAndStopButtonContainer, refreshProjectionButton, tvContainer, tvEmptyWrap,
                    tvInstruction, tvList, tvSearchDeviceText, tvSearching, tvSearchingAndResultWrap,
                    tvText);
        }
        // getResourceName maps the numeric id to a full name such as package:id/fl_title, so the
        // message shows the layout id, not a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
