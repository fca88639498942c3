/*
 * Binds the mirror-projection searching layout to typed view fields. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up each required child by id and
 * either constructs a binding holding all of them or throws naming the first id it could not find.
 * The constructor is private and only bind calls it, so every field of a built instance is
 * non-null.
 */
package com.zebra.android.projection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.LayoutIds12;
import unnamed.ResId2;

public final class MirrorProjectionSearchingViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView endProjectionButton;

    @NonNull
    public final LottieAnimationView loadingIcon;

    @NonNull
    public final TextView projectionEmptyDescription;

    @NonNull
    public final LinearLayout refreshAndStopButtonContainer;

    @NonNull
    public final LinearLayout refreshProjectionButton;

    @NonNull
    public final RelativeLayout rlTitle;

    /**
     * Not a child lookup: bind assigns the root itself here, so this field and getRoot refer to
     * the same view.
     */
    @NonNull
    public final LinearLayout tvContainer;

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
     * Only bind calls this, after every lookup has succeeded, so no argument can be null here.
     */
    private MirrorProjectionSearchingViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView endProjectionButton, @NonNull LottieAnimationView loadingIcon,
            @NonNull TextView projectionEmptyDescription,
            @NonNull LinearLayout refreshAndStopButtonContainer,
            @NonNull LinearLayout refreshProjectionButton, @NonNull RelativeLayout rlTitle,
            @NonNull LinearLayout tvContainer, @NonNull LinearLayout tvEmptyWrap,
            @NonNull TextView tvInstruction, @NonNull RecyclerView tvList,
            @NonNull TextView tvSearchDeviceText, @NonNull LinearLayout tvSearching,
            @NonNull LinearLayout tvSearchingAndResultWrap, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.endProjectionButton = endProjectionButton;
        this.loadingIcon = loadingIcon;
        this.projectionEmptyDescription = projectionEmptyDescription;
        this.refreshAndStopButtonContainer = refreshAndStopButtonContainer;
        this.refreshProjectionButton = refreshProjectionButton;
        this.rlTitle = rlTitle;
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
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MirrorProjectionSearchingViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root gets no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MirrorProjectionSearchingViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; parent is still passed so the inflater can build
        // layout params for the root from it, and attaching is done by hand below.
        View root = inflater.inflate(LayoutIds12.mirror_projection_searching_view, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must not be null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MirrorProjectionSearchingViewBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup, so after a break it names exactly the view that
        // was missing.
        int id;
        // Every failed lookup breaks out of this labelled block to the throw; reaching the return
        // means all lookups succeeded.
        missingId: {
            id = ResId2.end_projection_button;
            // findChildViewById searches the views below rootView and returns null when none of
            // them has the id.
            TextView endProjectionButton = ViewBindings.findChildViewById(rootView, id);
            if (endProjectionButton == null) {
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
            LinearLayout refreshAndStopButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (refreshAndStopButtonContainer == null) {
                break missingId;
            }

            id = ResId2.refresh_projection_button;
            LinearLayout refreshProjectionButton = ViewBindings.findChildViewById(rootView, id);
            if (refreshProjectionButton == null) {
                break missingId;
            }

            id = ResId2.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            // The root itself serves as tvContainer; this cast throws ClassCastException if the
            // inflated root is not a LinearLayout, before any later id is checked.
            LinearLayout tvContainer = (LinearLayout) rootView;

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

            // Reached only when all thirteen lookups found a view; the root cast here matches the
            // one used for tvContainer.
            return new MirrorProjectionSearchingViewBinding((LinearLayout) rootView,
                    endProjectionButton, loadingIcon, projectionEmptyDescription,
                    refreshAndStopButtonContainer, refreshProjectionButton, rlTitle, tvContainer,
                    tvEmptyWrap, tvInstruction, tvList, tvSearchDeviceText, tvSearching,
                    tvSearchingAndResultWrap, tvText);
        }
        // getResourceName turns the numeric id into its full name; for example, if tv_list is
        // absent, id still holds ResId2.tv_list and the message ends in a name of the form
        // package:id/tv_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
