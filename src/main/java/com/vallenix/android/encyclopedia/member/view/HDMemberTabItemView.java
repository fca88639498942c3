/*
 * A tab item for a member column list. The constructor inflates MemberTabItemHdBinding into this
 * layout. setData fills the avatar, red dot and title from a TvColumnTabItemVO and keeps that
 * item. setSelectedUIState restyles the item by comparing an id with the kept item's id, so
 * setData must run first for the selected style to apply at all. The mask constructor lets the
 * shorter constructors pick defaults for attrs and defStyleAttr.
 */
package com.vallenix.android.encyclopedia.member.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.bizencyclopedia.databinding.MemberTabItemHdBinding;
import com.vallenix.android.encyclopedia.member.data.TvColumnTabItemVO;
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ColorResources;
import unnamed.DrawableResources;

@StabilityInferred(parameters = 0)
public final class HDMemberTabItemView extends ConstraintLayout {

    @Nullable
    public TvColumnTabItemVO data;
    @NotNull
    public final MemberTabItemHdBinding binding;

    public final void setData(@Nullable TvColumnTabItemVO data) {
        // A null item is ignored, and the data shown before stays in place.
        if (data == null) {
            return;
        } else {
            this.data = data;
            boolean imageUrlEmpty;
            ImageView imageIv;
            // Only an item with id 0 gets the local pedia_default_avatar, and only when its URL is
            // null or empty. Any other id sends the URL, even an empty one, to loadUrl with
            // member_default_avatar as the error image.
            if (data.getId() == 0L) {
                String checkedUrl = data.getImageUrl();
                if (!(checkedUrl == null || checkedUrl.length() == 0)) {
                    imageUrlEmpty = false;
                } else {
                    imageUrlEmpty = true;
                }

                if (imageUrlEmpty) {
                    imageIv = this.binding.imageIv;
                    ImageLoadUtils.loadResource(imageIv, DrawableResources.pedia_default_avatar, 0, true);
                } else {
                    imageIv = this.binding.imageIv;
                    String imageUrl = data.getImageUrl();
                    int errorResId = DrawableResources.member_default_avatar;
                    ImageLoadUtils.loadUrl(imageIv, imageUrl, errorResId, true);
                }
            } else {
                imageIv = this.binding.imageIv;
                String imageUrl = data.getImageUrl();
                int errorResId = DrawableResources.member_default_avatar;
                ImageLoadUtils.loadUrl(imageIv, imageUrl, errorResId, true);
            }

            View redDotIv = this.binding.redDotIv;
            // When getRedDot is false, the red dot is set to GONE, so it is removed from the
            // layout rather than just hidden.
            redDotIv.setVisibility(data.getRedDot() ? View.VISIBLE : View.GONE);
            this.binding.nameTv.setText(data.getTitle());
        }
    }

    public final void setSelectedUIState(long id) {
        TvColumnTabItemVO current = this.data;
        // Each branch sets background, text color and typeface together, so switching state in
        // either direction fully overwrites the other branch's styling.
        if (current != null && id == current.getId()) {
            this.binding.contentWrap.setBackgroundResource(DrawableResources.member_single_tab_select_bg_hd);
            TextView nameTv = this.binding.nameTv;
            int colorResId = ColorResources.black;
            Context context = nameTv.getContext();
            // The color is applied only when both the context and its resources are non-null;
            // otherwise the title keeps its previous color.
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    nameTv.setTextColor(resources.getColor(colorResId));
                }
            }

            this.binding.nameTv.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            this.binding.contentWrap.setBackground(null);
            TextView nameTv = this.binding.nameTv;
            int colorResId = ColorResources.text_123;
            Context context = nameTv.getContext();
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    nameTv.setTextColor(resources.getColor(colorResId));
                }
            }

            this.binding.nameTv.setTypeface(Typeface.DEFAULT);
        }
    }

    // mask 的第 2、4 位表示 attrs、defStyleAttr 使用默认值
    public HDMemberTabItemView(Context context, AttributeSet attrs, int defStyleAttr, int mask) {
        // Mask 6 sets both bits, so attrs becomes null and defStyleAttr becomes 0. Mask 4 keeps
        // attrs and zeroes only defStyleAttr.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public HDMemberTabItemView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the item layout with this view as the parent, so the binding fields refer to
        // its child views.
        MemberTabItemHdBinding binding = MemberTabItemHdBinding.inflate(LayoutInflater.from(context), this);
        this.binding = binding;
    }

    public HDMemberTabItemView(@NotNull Context context) {
        this(context, null, 0, 6);
    }

    public HDMemberTabItemView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4);
    }

}
