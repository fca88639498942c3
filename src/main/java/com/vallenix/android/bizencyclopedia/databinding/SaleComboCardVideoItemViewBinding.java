/*
 * Holds typed references to the twelve child views of the sale_combo_card_video_item_view layout,
 * such as title and tag texts, a cover image and a CommonVideoView. inflate adds the layout's
 * views into a caller-supplied parent and hands that parent to bind, so the parent is both the
 * search root and what getRoot returns. bind resolves each view by id into final fields and
 * returns a binding only when every view is found; otherwise it throws before any object exists,
 * naming the first id it could not resolve.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.layout.RoundRelativeLayout;
import com.vallenix.android.zenglish.mediaplayer.commonvideoview.CommonVideoView;

import java.util.Objects;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class SaleComboCardVideoItemViewBinding implements ViewBinding {
    /**
     * The view the lookups ran against; after inflate this is the parent passed in, not a view
     * created by the inflation.
     */
    @NonNull
    private final View rootView;

    /**
     * A ConstraintLayout Group, so a visibility change on it applies to each view it references in
     * the layout rather than to a view of its own.
     */
    @NonNull
    public final Group groupSubTitleTag;

    @NonNull
    public final RoundRelativeLayout imageContainer;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivRightTopTag;

    @NonNull
    public final ImageView ivSubTitleTag;

    @NonNull
    public final RoundRelativeLayout rlRightTopTag;

    @NonNull
    public final TextView tvLeftTopTag;

    @NonNull
    public final TextView tvRightTopTag;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvSubTitleTag;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final CommonVideoView videoView;

    /**
     * Private, so instances come only from bind, which passes views already checked to be
     * non-null.
     */
    private SaleComboCardVideoItemViewBinding(@NonNull View rootView, @NonNull Group groupSubTitleTag,
            @NonNull RoundRelativeLayout imageContainer, @NonNull ImageView ivCover,
            @NonNull ImageView ivRightTopTag, @NonNull ImageView ivSubTitleTag,
            @NonNull RoundRelativeLayout rlRightTopTag, @NonNull TextView tvLeftTopTag,
            @NonNull TextView tvRightTopTag, @NonNull TextView tvSubTitle,
            @NonNull TextView tvSubTitleTag, @NonNull TextView tvTitle,
            @NonNull CommonVideoView videoView) {
        this.rootView = rootView;
        this.groupSubTitleTag = groupSubTitleTag;
        this.imageContainer = imageContainer;
        this.ivCover = ivCover;
        this.ivRightTopTag = ivRightTopTag;
        this.ivSubTitleTag = ivSubTitleTag;
        this.rlRightTopTag = rlRightTopTag;
        this.tvLeftTopTag = tvLeftTopTag;
        this.tvRightTopTag = tvRightTopTag;
        this.tvSubTitle = tvSubTitle;
        this.tvSubTitleTag = tvSubTitleTag;
        this.tvTitle = tvTitle;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SaleComboCardVideoItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked up front because the layout is attached to parent and bind then searches parent
        // itself; a null parent leaves nothing to attach to or search.
        Objects.requireNonNull(parent, "parent");
        // The returned view is ignored, since the search that follows starts at parent.
        inflater.inflate(Layout2.sale_combo_card_video_item_view, parent);
        return bind(parent);
    }

    @NonNull
    public static SaleComboCardVideoItemViewBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so when the labeled block is left early it still holds the
        // id that was not found.
        int id;
        // A break skips the return and falls through to the exception below; lookups run in field
        // order, so with groupSubTitleTag and videoView both absent only groupSubTitleTag is
        // reported.
        missingId: {
            id = IdRes4.groupSubTitleTag;
            // findChildViewById searches rootView's descendants and returns null when none has
            // this id or rootView is not a ViewGroup.
            Group groupSubTitleTag = ViewBindings.findChildViewById(rootView, id);
            if (groupSubTitleTag == null) {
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

            id = IdRes4.ivRightTopTag;
            ImageView ivRightTopTag = ViewBindings.findChildViewById(rootView, id);
            if (ivRightTopTag == null) {
                break missingId;
            }

            id = IdRes4.ivSubTitleTag;
            ImageView ivSubTitleTag = ViewBindings.findChildViewById(rootView, id);
            if (ivSubTitleTag == null) {
                break missingId;
            }

            id = IdRes4.rlRightTopTag;
            RoundRelativeLayout rlRightTopTag = ViewBindings.findChildViewById(rootView, id);
            if (rlRightTopTag == null) {
                break missingId;
            }

            id = IdRes4.tvLeftTopTag;
            TextView tvLeftTopTag = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftTopTag == null) {
                break missingId;
            }

            id = IdRes4.tvRightTopTag;
            TextView tvRightTopTag = ViewBindings.findChildViewById(rootView, id);
            if (tvRightTopTag == null) {
                break missingId;
            }

            id = IdRes4.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = IdRes4.tvSubTitleTag;
            TextView tvSubTitleTag = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitleTag == null) {
                break missingId;
            }

            id = IdRes4.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = IdRes4.videoView;
            CommonVideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded, so every public field of the new
            // binding is non-null.
            return new SaleComboCardVideoItemViewBinding(rootView, groupSubTitleTag, imageContainer,
                    ivCover, ivRightTopTag, ivSubTitleTag, rlRightTopTag, tvLeftTopTag,
                    tvRightTopTag, tvSubTitle, tvSubTitleTag, tvTitle, videoView);
        }
        // Turns the numeric id of the failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
