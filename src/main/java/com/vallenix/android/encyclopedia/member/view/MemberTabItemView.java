/*
 * A phone tab item for the member column list. The constructor inflates MemberTabItemBinding into
 * this layout. setData fills the avatar, red dot and title from a TvColumnTabItemVO and keeps that
 * item. setSelectedUIState treats the item as selected when the given id equals the kept item's
 * id: it shows a green highlight image and enlarges animPart by 9 percent. Deselection clears the
 * highlight, cancels animator if one is set and restores normal scale. With no data kept, every id
 * yields the deselected style.
 */
package com.vallenix.android.encyclopedia.member.view;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.bizencyclopedia.databinding.MemberTabItemBinding;
import com.vallenix.android.encyclopedia.member.data.TvColumnTabItemVO;
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ColorResources;
import unnamed.DrawableResources;

@StabilityInferred(parameters = 0)
public final class MemberTabItemView extends ConstraintLayout {

    @Nullable
    public TvColumnTabItemVO data;
    @NotNull
    public final MemberTabItemBinding binding;
    @Nullable
    public AnimatorSet animator;

    public final void setData(@Nullable TvColumnTabItemVO data) {
        // Null is ignored, and the earlier data and views stay as they were.
        if (data == null) {
            return;
        } else {
            this.data = data;
            boolean imageUrlEmpty;
            ImageView imageIv;
            // An item with id 0 and a null or empty URL loads the local pedia_default_avatar.
            // Every other case goes through loadUrl, empty URLs included, with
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
                    String url = data.getImageUrl();
                    int dft = DrawableResources.member_default_avatar;
                    ImageLoadUtils.loadUrl(imageIv, url, dft, true);
                }
            } else {
                imageIv = this.binding.imageIv;
                String url = data.getImageUrl();
                int dft = DrawableResources.member_default_avatar;
                ImageLoadUtils.loadUrl(imageIv, url, dft, true);
            }

            View redDotIv = this.binding.redDotIv;
            // The dot is set to GONE, not INVISIBLE, so a hidden dot takes no space in the layout.
            redDotIv.setVisibility(data.getRedDot() ? View.VISIBLE : View.GONE);
            this.binding.nameTv.setText(data.getTitle());
        }
    }

    public final void setSelectedUIState(long id) {
        TvColumnTabItemVO current = this.data;
        if (current != null && id == current.getId()) {
            TextView nameTv = this.binding.nameTv;
            int colorResId = ColorResources.color_00CC66;
            Context context = nameTv.getContext();
            // The text color changes only if the context and its resources are both present;
            // otherwise the old color remains.
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    nameTv.setTextColor(resources.getColor(colorResId));
                }
            }

            ImageView greenBgIv = this.binding.greenBgIv;
            ImageLoadUtils.loadResource(greenBgIv, DrawableResources.member_tab_item_active_bg, 0, true);
            ViewGroup animPart = this.binding.animPart;
            // Scale 1.09 is set at once, with no animation; for example, a 100px wide animPart is
            // drawn about 109px wide around its pivot.
            animPart.setScaleX(1.09F);
            animPart.setScaleY(1.09F);
        } else {
            TextView nameTv = this.binding.nameTv;
            int colorResId = ColorResources.global_gray2;
            Context context = nameTv.getContext();
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    nameTv.setTextColor(resources.getColor(colorResId));
                }
            }

            ImageView greenBgIv = this.binding.greenBgIv;
            // A transparent color resource is loaded into the highlight image to blank it, instead
            // of hiding the view.
            ImageLoadUtils.loadResource(greenBgIv, ColorResources.transparent, 0, true);
            AnimatorSet currentAnimator = this.animator;
            // The animator is cancelled before the scale reset, so whatever it drives stops
            // updating before 1.0 is written.
            if (currentAnimator != null) {
                currentAnimator.cancel();
            }

            this.binding.animPart.setScaleX(1.0F);
            this.binding.animPart.setScaleY(1.0F);
        }
    }

    // mask 的第 2、4 位表示 attrs、defStyleAttr 使用默认值
    public MemberTabItemView(Context context, AttributeSet attrs, int defStyleAttr, int mask) {
        // Bit 2 sets attrs to null and bit 4 sets defStyleAttr to 0; the one-argument constructor
        // passes 6, which sets both bits.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public MemberTabItemView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates with this view as the parent, so the binding's views are this item's children.
        MemberTabItemBinding binding = MemberTabItemBinding.inflate(LayoutInflater.from(context), this);
        this.binding = binding;
    }

    public MemberTabItemView(@NotNull Context context) {
        this(context, null, 0, 6);
    }

    public MemberTabItemView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4);
    }

}
