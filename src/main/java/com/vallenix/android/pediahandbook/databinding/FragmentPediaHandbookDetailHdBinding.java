/*
 * Binds the views of the HD variant of the handbook detail layout to typed final fields. It
 * follows the same inflate-then-bind path as the other detail binding. bind checks each required
 * child in a fixed order, casts the root partway through, and only then calls the private
 * constructor. Compared with the other detail binding, this one has no audioIconContainer or
 * shareEnter and adds contentContainer. Its bottomContainer is also a FrameLayout, which matters
 * to code that handles both layouts.
 */
package com.vallenix.android.pediahandbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.bizencyclopedia.handbook.ui.CircleProgressBarView;
import com.vallenix.android.bizencyclopedia.handbook.ui.PinyinTextView;

import unnamed.IdRes3;
import unnamed.LayoutIds;

public final class FragmentPediaHandbookDetailHdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout audioContainer;

    @NonNull
    public final CircleProgressBarView audioProgress;

    /**
     * Declared as FrameLayout, unlike the ConstraintLayout bottomContainer in the other detail
     * binding. The lookup below asks for this type, so this layout's child must be assignable to
     * it.
     */
    @NonNull
    public final FrameLayout bottomContainer;

    /**
     * Is the root itself rather than a looked-up child: bind passes the same cast root object for
     * rootView and clRoot.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final FrameLayout cocosContainer;

    @NonNull
    public final View cocosCover;

    /**
     * A looked-up child that belongs only to this HD layout. bind requires it, so a layout without
     * this id fails to bind.
     */
    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final LinearLayout descContainer;

    @NonNull
    public final ImageView ivAudioReset;

    @NonNull
    public final ImageView ivAudioState;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final ImageView ivModel2D;

    @NonNull
    public final FrameLayout mask;

    @NonNull
    public final PinyinTextView pinyinTv;

    @NonNull
    public final RecyclerView rvDetailList;

    @NonNull
    public final FrameLayout topContainer;

    @NonNull
    public final TextView tvAudio;

    @NonNull
    public final AppCompatTextView tvName;

    /**
     * Private, so a binding exists only after bind has found every child. The root is passed
     * twice, as rootView and again as clRoot.
     */
    private FragmentPediaHandbookDetailHdBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout audioContainer, @NonNull CircleProgressBarView audioProgress,
            @NonNull FrameLayout bottomContainer, @NonNull ConstraintLayout clRoot, @NonNull FrameLayout cocosContainer,
            @NonNull View cocosCover, @NonNull ConstraintLayout contentContainer, @NonNull LinearLayout descContainer,
            @NonNull ImageView ivAudioReset, @NonNull ImageView ivAudioState, @NonNull ImageView ivClose,
            @NonNull ImageView ivLoading, @NonNull ImageView ivModel2D, @NonNull FrameLayout mask,
            @NonNull PinyinTextView pinyinTv, @NonNull RecyclerView rvDetailList, @NonNull FrameLayout topContainer,
            @NonNull TextView tvAudio, @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.audioContainer = audioContainer;
        this.audioProgress = audioProgress;
        this.bottomContainer = bottomContainer;
        this.clRoot = clRoot;
        this.cocosContainer = cocosContainer;
        this.cocosCover = cocosCover;
        this.contentContainer = contentContainer;
        this.descContainer = descContainer;
        this.ivAudioReset = ivAudioReset;
        this.ivAudioState = ivAudioState;
        this.ivClose = ivClose;
        this.ivLoading = ivLoading;
        this.ivModel2D = ivModel2D;
        this.mask = mask;
        this.pinyinTv = pinyinTv;
        this.rvDetailList = rvDetailList;
        this.topContainer = topContainer;
        this.tvAudio = tvAudio;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPediaHandbookDetailHdBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without parent-derived layout params and left
        // detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPediaHandbookDetailHdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's own root, which bind
        // needs. A given parent only supplies layout params, and attaching is left to the explicit
        // step below.
        View root = inflater.inflate(LayoutIds.fragment_pedia_handbook_detail_hd, parent, false);
        // A true flag requires a non-null parent, because addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPediaHandbookDetailHdBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = IdRes3.audioContainer;
            LinearLayout audioContainer = ViewBindings.findChildViewById(rootView, id);
            if (audioContainer == null) {
                break missingId;
            }

            id = IdRes3.audioProgress;
            CircleProgressBarView audioProgress = ViewBindings.findChildViewById(rootView, id);
            if (audioProgress == null) {
                break missingId;
            }

            id = IdRes3.bottomContainer;
            // Asks for a FrameLayout, so if the child with this id is of an unrelated class, the
            // assignment throws ClassCastException instead of taking the null break.
            FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            // The cast sits after the bottomContainer lookup. A missing audioContainer,
            // audioProgress or bottomContainer reports the missing id first, while a
            // non-ConstraintLayout root throws here before any later child is checked.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = IdRes3.cocosContainer;
            FrameLayout cocosContainer = ViewBindings.findChildViewById(rootView, id);
            if (cocosContainer == null) {
                break missingId;
            }

            id = IdRes3.cocosCover;
            View cocosCover = ViewBindings.findChildViewById(rootView, id);
            if (cocosCover == null) {
                break missingId;
            }

            id = IdRes3.contentContainer;
            ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = IdRes3.descContainer;
            LinearLayout descContainer = ViewBindings.findChildViewById(rootView, id);
            if (descContainer == null) {
                break missingId;
            }

            id = IdRes3.ivAudioReset;
            ImageView ivAudioReset = ViewBindings.findChildViewById(rootView, id);
            if (ivAudioReset == null) {
                break missingId;
            }

            id = IdRes3.ivAudioState;
            ImageView ivAudioState = ViewBindings.findChildViewById(rootView, id);
            if (ivAudioState == null) {
                break missingId;
            }

            id = IdRes3.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = IdRes3.ivLoading;
            ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }

            id = IdRes3.ivModel2D;
            ImageView ivModel2D = ViewBindings.findChildViewById(rootView, id);
            if (ivModel2D == null) {
                break missingId;
            }

            id = IdRes3.mask;
            FrameLayout mask = ViewBindings.findChildViewById(rootView, id);
            if (mask == null) {
                break missingId;
            }

            id = IdRes3.pinyinTv;
            PinyinTextView pinyinTv = ViewBindings.findChildViewById(rootView, id);
            if (pinyinTv == null) {
                break missingId;
            }

            id = IdRes3.rvDetailList;
            RecyclerView rvDetailList = ViewBindings.findChildViewById(rootView, id);
            if (rvDetailList == null) {
                break missingId;
            }

            id = IdRes3.topContainer;
            FrameLayout topContainer = ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missingId;
            }

            id = IdRes3.tvAudio;
            TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
            if (tvAudio == null) {
                break missingId;
            }

            id = IdRes3.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // root fills both rootView and clRoot, and the argument order matches the
            // constructor's field order.
            return new FragmentPediaHandbookDetailHdBinding(root, audioContainer, audioProgress, bottomContainer,
                    root, cocosContainer, cocosCover, contentContainer, descContainer, ivAudioReset, ivAudioState,
                    ivClose, ivLoading, ivModel2D, mask, pinyinTv, rvDetailList, topContainer, tvAudio, tvName);
        }
        // id still holds the failed lookup when control leaves the labeled block. For example, if
        // every child up to cocosCover is found but contentContainer is not, id is
        // IdRes3.contentContainer and the message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
