/*
 * Binds the Layout2.age_ranking_item_view layout after inflating it directly into a caller's
 * parent, which then serves as the root. bind finds eleven required children (ConstraintLayouts, a
 * Group, a RoundRelativeLayout, ImageViews, TextViews and a CommonVideoView) and one optional
 * TextView, ivRankNumber. A missing required view makes bind throw with that view's resource name,
 * while a missing ivRankNumber only leaves its field null. Callers must therefore null-check
 * ivRankNumber but can use every other field directly.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.layout.RoundRelativeLayout;
import com.vallenix.android.zenglish.mediaplayer.commonvideoview.CommonVideoView;

import java.util.Objects;

import unnamed.Layout2;
import unnamed.IdRes4;

public final class AgeRankingItemViewBinding implements ViewBinding {
    /**
     * A plain View because the root is the parent passed to inflate, not a view created from the
     * layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout cardWrap;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final Group groupLearningCountContainer;

    @NonNull
    public final RoundRelativeLayout imageContainer;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivLearningCountContainer;

    @NonNull
    public final ImageView ivRankBadge;

    @Nullable
    public final TextView ivRankNumber;

    @NonNull
    public final TextView learningCountContainer;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final CommonVideoView videoView;

    /**
     * The constructor does not check ivRankNumber, so a null passes through unchanged.
     */
    private AgeRankingItemViewBinding(@NonNull View rootView, @NonNull ConstraintLayout cardWrap,
                                      @NonNull ConstraintLayout contentContainer, @NonNull Group groupLearningCountContainer, @NonNull RoundRelativeLayout imageContainer, @NonNull ImageView ivCover, @NonNull ImageView ivLearningCountContainer, @NonNull ImageView ivRankBadge, @Nullable TextView ivRankNumber, @NonNull TextView learningCountContainer, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull CommonVideoView videoView) {
        this.rootView = rootView;
        this.cardWrap = cardWrap;
        this.contentContainer = contentContainer;
        this.groupLearningCountContainer = groupLearningCountContainer;
        this.imageContainer = imageContainer;
        this.ivCover = ivCover;
        this.ivLearningCountContainer = ivLearningCountContainer;
        this.ivRankBadge = ivRankBadge;
        this.ivRankNumber = ivRankNumber;
        this.learningCountContainer = learningCountContainer;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AgeRankingItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @NonNull ViewGroup parent) {
        // Throws NullPointerException with the message "parent" before inflating when parent is
        // null.
        Objects.requireNonNull(parent, "parent");
        // This inflate overload attaches the layout's views to parent, and bind then searches
        // parent for them.
        inflater.inflate(Layout2.age_ranking_item_view, parent);
        return bind(parent);
    }

    @NonNull
    public static AgeRankingItemViewBinding bind(@NonNull View rootView) {
        int id;
        // Each required lookup sets id first, so a break leaves id on the missing view. For
        // example, if tvSubTitle is missing, the eight required lookups before it succeeded
        // (ivRankNumber counts either way) and the message names tvSubTitle.
        missingId: {
            id = IdRes4.cardWrap;
            ConstraintLayout cardWrap = ViewBindings.findChildViewById(rootView, id);
            if (cardWrap == null) {
                break missingId;
            }

            id = IdRes4.contentContainer;
            ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = IdRes4.groupLearningCountContainer;
            Group groupLearningCountContainer = ViewBindings.findChildViewById(rootView, id);
            if (groupLearningCountContainer == null) {
                break missingId;
            }

            id = IdRes4.imageContainer;
            RoundRelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageContainer == null) {
                break missingId;
            }

            id = IdRes4.ivCover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = IdRes4.ivLearningCountContainer;
            ImageView ivLearningCountContainer = ViewBindings.findChildViewById(rootView, id);
            if (ivLearningCountContainer == null) {
                break missingId;
            }

            id = IdRes4.ivRankBadge;
            ImageView ivRankBadge = ViewBindings.findChildViewById(rootView, id);
            if (ivRankBadge == null) {
                break missingId;
            }

            // Optional view: not present in every layout variant
            TextView ivRankNumber = ViewBindings.findChildViewById(rootView, IdRes4.ivRankNumber);

            // id is not set for ivRankNumber because its lookup never breaks. id still holds
            // IdRes4.ivRankBadge until this assignment, and nothing reads it in between.
            id = IdRes4.learningCountContainer;
            TextView learningCountContainer = ViewBindings.findChildViewById(rootView, id);
            if (learningCountContainer == null) {
                break missingId;
            }

            id = IdRes4.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = IdRes4.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The last required lookup; getting past it means all eleven required views exist.
            id = IdRes4.videoView;
            CommonVideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // ivRankNumber is passed as found, possibly null, and rootView is not cast since the
            // field is a plain View.
            return new AgeRankingItemViewBinding(rootView, cardWrap, contentContainer,
                    groupLearningCountContainer, imageContainer, ivCover, ivLearningCountContainer,
                    ivRankBadge, ivRankNumber, learningCountContainer, tvSubTitle, tvTitle,
                    videoView);
        }
        // Reached only through a break, so id is always a required view's id, never
        // IdRes4.ivRankNumber.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
