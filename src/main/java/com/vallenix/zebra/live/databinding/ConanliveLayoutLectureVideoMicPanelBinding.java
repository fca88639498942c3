/*
 * Binds the lecture video mic panel, whose root is a RelativeLayout, to typed fields for its title
 * area, collapse button, apply button and circular cover view. The inflate methods inflate the
 * layout without attaching it, add it to the parent only on request, and then call bind. bind
 * takes the root container straight from the view it receives and looks up six children by id. It
 * builds the object only when all six exist. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.vallenix.zebra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.vallenix.zebra.live.ui.text.AutoResizeCheckedTextView;

public final class ConanliveLayoutLectureVideoMicPanelBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same object as rootView. It is obtained by casting the root, because child lookups never
     * match the root view itself.
     */
    @NonNull
    public final RelativeLayout conanliveLayoutLectureVideoMicPanelRootContainer;

    @NonNull
    public final CircularCoverView liveCircularCoverVideomic;

    /**
     * Both the apply text and its PressButtom container are required ids. bind fails if either is
     * missing.
     */
    @NonNull
    public final TextView liveVideoMicBtnApply;

    @NonNull
    public final PressButtom liveVideoMicBtnApplyLayout;

    @NonNull
    public final ImageView liveVideoMicBtnCollapse;

    @NonNull
    public final AutoResizeCheckedTextView liveVideoMicTitle;

    @NonNull
    public final LinearLayout liveVideoMicTitleContainer;

    /**
     * Called only from bind after every lookup succeeded. The root argument and the root container
     * argument are the same view.
     */
    private ConanliveLayoutLectureVideoMicPanelBinding(@NonNull RelativeLayout rootView,
                                                       @NonNull RelativeLayout conanliveLayoutLectureVideoMicPanelRootContainer,
                                                       @NonNull CircularCoverView liveCircularCoverVideomic, @NonNull TextView liveVideoMicBtnApply,
                                                       @NonNull PressButtom liveVideoMicBtnApplyLayout, @NonNull ImageView liveVideoMicBtnCollapse,
                                                       @NonNull AutoResizeCheckedTextView liveVideoMicTitle,
                                                       @NonNull LinearLayout liveVideoMicTitleContainer) {
        this.rootView = rootView;
        this.conanliveLayoutLectureVideoMicPanelRootContainer = conanliveLayoutLectureVideoMicPanelRootContainer;
        this.liveCircularCoverVideomic = liveCircularCoverVideomic;
        this.liveVideoMicBtnApply = liveVideoMicBtnApply;
        this.liveVideoMicBtnApplyLayout = liveVideoMicBtnApplyLayout;
        this.liveVideoMicBtnCollapse = liveVideoMicBtnCollapse;
        this.liveVideoMicTitle = liveVideoMicTitle;
        this.liveVideoMicTitleContainer = liveVideoMicTitleContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConanliveLayoutLectureVideoMicPanelBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent so LayoutParams match it, but adds the view only when attachToParent
     * is true. In that case parent must be non-null.
     */
    @NonNull
    public static ConanliveLayoutLectureVideoMicPanelBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.conanlive_layout_lecture_video_mic_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes a view already inflated from this layout, or an equivalent tree, and fails fast
     * instead of returning a partial binding.
     */
    @NonNull
    public static ConanliveLayoutLectureVideoMicPanelBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a RelativeLayout throws
            // ClassCastException before id is ever set.
            RelativeLayout conanliveLayoutLectureVideoMicPanelRootContainer = (RelativeLayout) rootView;

            // Lookups run in this order, and the first null one ends the block with its id kept in
            // id for the error message.
            id = R.id.live_circular_cover_videomic;
            CircularCoverView liveCircularCoverVideomic = ViewBindings.findChildViewById(rootView, id);
            if (liveCircularCoverVideomic == null) {
                break missingId;
            }

            id = R.id.live_video_mic_btn_apply;
            TextView liveVideoMicBtnApply = ViewBindings.findChildViewById(rootView, id);
            if (liveVideoMicBtnApply == null) {
                break missingId;
            }

            id = R.id.live_video_mic_btn_apply_layout;
            PressButtom liveVideoMicBtnApplyLayout = ViewBindings.findChildViewById(rootView, id);
            if (liveVideoMicBtnApplyLayout == null) {
                break missingId;
            }

            id = R.id.live_video_mic_btn_collapse;
            ImageView liveVideoMicBtnCollapse = ViewBindings.findChildViewById(rootView, id);
            if (liveVideoMicBtnCollapse == null) {
                break missingId;
            }

            id = R.id.live_video_mic_title;
            AutoResizeCheckedTextView liveVideoMicTitle = ViewBindings.findChildViewById(rootView, id);
            if (liveVideoMicTitle == null) {
                break missingId;
            }

            id = R.id.live_video_mic_title_container;
            LinearLayout liveVideoMicTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (liveVideoMicTitleContainer == null) {
                break missingId;
            }

            // The second cast of the same root cannot fail here, because the first cast already
            // succeeded.
            return new ConanliveLayoutLectureVideoMicPanelBinding((RelativeLayout) rootView,
                    conanliveLayoutLectureVideoMicPanelRootContainer, liveCircularCoverVideomic,
                    liveVideoMicBtnApply, liveVideoMicBtnApplyLayout, liveVideoMicBtnCollapse,
                    liveVideoMicTitle, liveVideoMicTitleContainer);
        }
        // Converts the last tried id to its package:id/name resource name. Only that one id is
        // named, even if later ones are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
