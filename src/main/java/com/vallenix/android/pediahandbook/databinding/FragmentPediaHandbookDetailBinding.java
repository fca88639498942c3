/*
 * Binds the views of the handbook detail layout to typed final fields. Either inflate overload
 * inflates the layout and hands the new view to bind. bind looks up each required child in turn,
 * casts the root once, and passes everything to the private constructor. A missing child ends the
 * lookups and turns into an exception naming that id, so a returned binding never has an unset
 * field. clRoot is not looked up at all: it is the same root object as rootView, passed in a
 * second time.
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

public final class FragmentPediaHandbookDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout audioContainer;

    @NonNull
    public final FrameLayout audioIconContainer;

    /**
     * Holds the layout's own CircleProgressBarView type, so callers can use its custom methods
     * without casting.
     */
    @NonNull
    public final CircleProgressBarView audioProgress;

    /**
     * Typed as ConstraintLayout here, while the HD detail binding declares its bottomContainer as
     * FrameLayout. Shared code that uses either binding must not assume one type for this field.
     */
    @NonNull
    public final ConstraintLayout bottomContainer;

    /**
     * Refers to the same ConstraintLayout object as rootView, because bind passes the cast root
     * for both. No separate child lookup backs this field.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final FrameLayout cocosContainer;

    /**
     * Declared as plain View, so its lookup accepts a child of any class with that id.
     */
    @NonNull
    public final View cocosCover;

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
    public final LinearLayout shareEnter;

    @NonNull
    public final FrameLayout topContainer;

    @NonNull
    public final TextView tvAudio;

    @NonNull
    public final AppCompatTextView tvName;

    /**
     * Arguments follow the field order, and the root arrives twice: first as rootView and then as
     * clRoot.
     */
    private FragmentPediaHandbookDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout audioContainer, @NonNull FrameLayout audioIconContainer,
            @NonNull CircleProgressBarView audioProgress, @NonNull ConstraintLayout bottomContainer,
            @NonNull ConstraintLayout clRoot, @NonNull FrameLayout cocosContainer, @NonNull View cocosCover,
            @NonNull LinearLayout descContainer, @NonNull ImageView ivAudioReset, @NonNull ImageView ivAudioState,
            @NonNull ImageView ivClose, @NonNull ImageView ivLoading, @NonNull ImageView ivModel2D,
            @NonNull FrameLayout mask, @NonNull PinyinTextView pinyinTv, @NonNull RecyclerView rvDetailList,
            @NonNull LinearLayout shareEnter, @NonNull FrameLayout topContainer, @NonNull TextView tvAudio,
            @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.audioContainer = audioContainer;
        this.audioIconContainer = audioIconContainer;
        this.audioProgress = audioProgress;
        this.bottomContainer = bottomContainer;
        this.clRoot = clRoot;
        this.cocosContainer = cocosContainer;
        this.cocosCover = cocosCover;
        this.descContainer = descContainer;
        this.ivAudioReset = ivAudioReset;
        this.ivAudioState = ivAudioState;
        this.ivClose = ivClose;
        this.ivLoading = ivLoading;
        this.ivModel2D = ivModel2D;
        this.mask = mask;
        this.pinyinTv = pinyinTv;
        this.rvDetailList = rvDetailList;
        this.shareEnter = shareEnter;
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
    public static FragmentPediaHandbookDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the result is a detached root without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPediaHandbookDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is fixed to false so that the returned view is always the layout's
        // own root. A supplied parent still shapes the root's layout params, and attaching happens
        // only through the explicit addView below.
        View root = inflater.inflate(LayoutIds.fragment_pedia_handbook_detail, parent, false);
        // A true flag with a null parent would throw when addView is called, so callers must
        // supply both or neither.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPediaHandbookDetailBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = IdRes3.audioContainer;
            LinearLayout audioContainer = ViewBindings.findChildViewById(rootView, id);
            if (audioContainer == null) {
                break missingId;
            }

            id = IdRes3.audioIconContainer;
            FrameLayout audioIconContainer = ViewBindings.findChildViewById(rootView, id);
            if (audioIconContainer == null) {
                break missingId;
            }

            id = IdRes3.audioProgress;
            // findChildViewById is generic, so the type check happens at this assignment. A child
            // with this id but of another class throws ClassCastException rather than leading to
            // the null break.
            CircleProgressBarView audioProgress = ViewBindings.findChildViewById(rootView, id);
            if (audioProgress == null) {
                break missingId;
            }

            id = IdRes3.bottomContainer;
            ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            // This cast runs after the first four lookups but before the rest. A missing early
            // child therefore still yields the missing-view exception, while a
            // non-ConstraintLayout root fails here even if later children are absent.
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

            id = IdRes3.shareEnter;
            LinearLayout shareEnter = ViewBindings.findChildViewById(rootView, id);
            if (shareEnter == null) {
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

            // root is passed in two places, filling both rootView and clRoot with the same object.
            return new FragmentPediaHandbookDetailBinding(root, audioContainer, audioIconContainer, audioProgress,
                    bottomContainer, root, cocosContainer, cocosCover, descContainer, ivAudioReset, ivAudioState,
                    ivClose, ivLoading, ivModel2D, mask, pinyinTv, rvDetailList, shareEnter, topContainer, tvAudio,
                    tvName);
        }
        // id holds the lookup that returned null. For instance, if audioContainer is found but
        // audioIconContainer is not, the break leaves id at IdRes3.audioIconContainer, and
        // getResourceName turns it into the full resource name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
