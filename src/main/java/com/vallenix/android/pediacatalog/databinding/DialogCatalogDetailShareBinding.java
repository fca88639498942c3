/*
 * Collects typed references to every view of one dialog layout, including a nested card layout
 * that gets its own binding object. inflate creates the tree detached, optionally adds it to the
 * parent, then calls bind. bind looks up sixteen children by id in a fixed order, stops at the
 * first one that is missing and throws with that view's resource name. No field may be null, and
 * the root must be a ConstraintLayout.
 */
package com.vallenix.android.pediacatalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.CatalogViewIds;
import unnamed.CatalogLayoutIds;

public final class DialogCatalogDetailShareBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A content container found by id inside the root. It is a different view from rootView, which
     * is the layout's outermost ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout clDialogContent;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivBgBottom;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivLoading;

    /**
     * Holds a binding of the nested card layout rather than a plain view, so the card's child
     * views are reached through this object.
     */
    @NonNull
    public final DialogCatalogDetailShareCardBinding layoutShareCard;

    @NonNull
    public final LinearLayout llShareChannel;

    @NonNull
    public final LinearLayout llShareTimeline;

    @NonNull
    public final LinearLayout llShareWechat;

    @NonNull
    public final TextView tvInvite;

    @NonNull
    public final TextView tvReward;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Declared as ImageView, so the element with this id must be an ImageView or a subclass; any
     * other type fails in bind with ClassCastException on assignment.
     */
    @NonNull
    public final ImageView viewInviteLeftLine;

    @NonNull
    public final ImageView viewInviteRightLine;

    /**
     * Private, so instances come only from bind, which has already found every argument.
     */
    private DialogCatalogDetailShareBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clDialogContent, @NonNull ImageView ivBg,
            @NonNull ImageView ivBgBottom, @NonNull ImageView ivClose, @NonNull ImageView ivImage,
            @NonNull ImageView ivLoading,
            @NonNull DialogCatalogDetailShareCardBinding layoutShareCard,
            @NonNull LinearLayout llShareChannel, @NonNull LinearLayout llShareTimeline,
            @NonNull LinearLayout llShareWechat, @NonNull TextView tvInvite,
            @NonNull TextView tvReward, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
            @NonNull ImageView viewInviteLeftLine, @NonNull ImageView viewInviteRightLine) {
        this.rootView = rootView;
        this.clDialogContent = clDialogContent;
        this.ivBg = ivBg;
        this.ivBgBottom = ivBgBottom;
        this.ivClose = ivClose;
        this.ivImage = ivImage;
        this.ivLoading = ivLoading;
        this.layoutShareCard = layoutShareCard;
        this.llShareChannel = llShareChannel;
        this.llShareTimeline = llShareTimeline;
        this.llShareWechat = llShareWechat;
        this.tvInvite = tvInvite;
        this.tvReward = tvReward;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.viewInviteLeftLine = viewInviteLeftLine;
        this.viewInviteRightLine = viewInviteRightLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCatalogDetailShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached root: with no parent, the inflater applies no parent layout params to
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCatalogDetailShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed so that the inflater returns the inflated root, not the parent,
        // and that root is bound. Attaching is done separately with addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(CatalogLayoutIds.dialog_catalog_detail_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCatalogDetailShareBinding bind(@NonNull View rootView) {
                // id tracks the view being looked up; after a break it still holds the failing id,
                // which the code after the block reports.
                int id;
                // The labelled block acts as a single failure exit: any null lookup breaks out,
                // and only a complete set of views reaches the return at its end.
                missingId: {id = CatalogViewIds.cl_dialog_content;
                ConstraintLayout clDialogContent = ViewBindings.findChildViewById(rootView, id);
                if (clDialogContent == null) {
                                      break missingId;
                                }

                id = CatalogViewIds.iv_bg;
                ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
                if (ivBg == null) {
                                      break missingId;
                                }

                id = CatalogViewIds.iv_bg_bottom;
                ImageView ivBgBottom = ViewBindings.findChildViewById(rootView, id);
                if (ivBgBottom == null) {
                                      break missingId;
                                }

                // If this view were absent, the break leaves id at iv_close, so the exception
                // names that resource and the later lookups, such as iv_image, are skipped.
                id = CatalogViewIds.iv_close;
                ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
                if (ivClose == null) {
                                      break missingId;
                                }

                id = CatalogViewIds.iv_image;
                ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
                if (ivImage == null) {
                                      break missingId;
                                }

                id = CatalogViewIds.iv_loading;
                ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
                if (ivLoading == null) {
                                      break missingId;
                                }

                // Found as a plain View because it is the root of the nested card layout. It is
                // checked for null before being handed to the nested binding.
                id = CatalogViewIds.layout_share_card;
                View layoutShareCard = ViewBindings.findChildViewById(rootView, id);
                if (layoutShareCard == null) {
                                      break missingId;
                                }
                // The nested bind runs in the middle of the sequence, and any exception it throws
                // propagates out of this method before the later lookups run.
                DialogCatalogDetailShareCardBinding bindingLayoutShareCard = DialogCatalogDetailShareCardBinding.bind(layoutShareCard);

                id = CatalogViewIds.ll_share_channel;
                LinearLayout llShareChannel = ViewBindings.findChildViewById(rootView, id);
                if (llShareChannel == null) {
                                      break missingId;
                                }

                id = CatalogViewIds.ll_share_timeline;
                LinearLayout llShareTimeline = ViewBindings.findChildViewById(rootView, id);
                if (llShareTimeline == null) {
                                      break missingId;
                                }

                id = CatalogViewIds.ll_share_wechat;
                LinearLayout llShareWechat = ViewBindings.findChildViewById(rootView, id);
                if (llShareWechat == null) {
                                      break missingId;
                                }

                id = CatalogViewIds.tv_invite;
                TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
                if (tvInvite == null) {
                                      break missingId;
                                }

                id = CatalogViewIds.tv_reward;
                TextView tvReward = ViewBindings.findChildViewById(rootView, id);
                if (tvReward == null) {
                                      break missingId;
                                }

                id = CatalogViewIds.tv_sub_title;
                TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvSubTitle == null) {
                                      break missingId;
                                }

                id = CatalogViewIds.tv_title;
                TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvTitle == null) {
                                      break missingId;
                                }

                id = CatalogViewIds.view_invite_left_line;
                ImageView viewInviteLeftLine = ViewBindings.findChildViewById(rootView, id);
                if (viewInviteLeftLine == null) {
                                      break missingId;
                                }

                id = CatalogViewIds.view_invite_right_line;
                ImageView viewInviteRightLine = ViewBindings.findChildViewById(rootView, id);
                if (viewInviteRightLine == null) {
                                      break missingId;
                                }

                // Casting rootView assumes the layout's outermost element is a ConstraintLayout.
                // The card's binding object is passed here instead of the raw view found for it.
                return new DialogCatalogDetailShareBinding((ConstraintLayout) rootView, clDialogContent,
                        ivBg, ivBgBottom, ivClose, ivImage, ivLoading, bindingLayoutShareCard,
                        llShareChannel, llShareTimeline, llShareWechat, tvInvite, tvReward,
                        tvSubTitle, tvTitle, viewInviteLeftLine, viewInviteRightLine);}
                // Reached only by a break. getResourceName gives the full resource name of the
                // failing id for a readable message.
                String missingId = rootView.getResources().getResourceName(id);
                // A missing required view therefore fails at bind time instead of leaving a null
                // field to be found at first use.
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
