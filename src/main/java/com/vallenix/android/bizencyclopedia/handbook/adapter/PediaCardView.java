/*
 * Standalone card, not a catalog subclass, that inflates view_pedia_card into itself and shows an
 * image, a shortened name and new and lock tags. The constructor first creates lazy lookups for
 * five child views and then inflates the layout. It styles them in one of two ways depending on
 * ProductConfigManager.isSpecialDevice(): special devices get an outlined background, a larger
 * shadow, image margins, fixed tag sizes and larger auto-size text. bind loads the image through
 * RequestTarget only when GlideManager.instance is set and otherwise throws. It then sets tag
 * visibility and the shortened name.
 */
package com.vallenix.android.bizencyclopedia.handbook.adapter;

import kotlin.Lazy;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.TextViewCompat;

import com.vallenix.android.zebraenglish.util.ui.ViewLayoutUtils;
import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;
import com.zebra.android.common.util.ProductConfigManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CardBinder;
import unnamed.CardState;
import unnamed.DrawableResources10;
import unnamed.GlideManager;
import unnamed.IdRes3;
import unnamed.LayoutIds;
import unnamed.LogFactory;
import unnamed.RequestTarget;
import unnamed.ShadowUtils;
import unnamed.ViewUtils2;

public final class PediaCardView extends ConstraintLayout implements CardBinder {

    @NotNull
    public final Lazy contentImage$delegate;
    @NotNull
    public final Lazy newTag$delegate;
    @NotNull
    public final Lazy lockTag$delegate;
    @NotNull
    public final Lazy contentText$delegate;
    @NotNull
    public final Lazy rootLayout$delegate;

    public PediaCardView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defAttrs) {
        super(context, attributeSet, defAttrs);
        // These lazies are created before the inflate below and first read only after it, so each
        // lookup sees the inflated children.
        this.contentImage$delegate = ViewUtilsKt.viewById(this, IdRes3.iv_content);
        this.newTag$delegate = ViewUtilsKt.viewById(this, IdRes3.iv_new_tag);
        this.lockTag$delegate = ViewUtilsKt.viewById(this, IdRes3.iv_lock_tag);
        this.contentText$delegate = ViewUtilsKt.viewById(this, IdRes3.tv_content);
        this.rootLayout$delegate = ViewUtilsKt.viewById(this, IdRes3.cl_root);
        LayoutInflater.from(context).inflate(LayoutIds.view_pedia_card, this, true);
        if (ProductConfigManager.isSpecialDevice()) {
            ConstraintLayout rootLayout = getRootLayout();
            if (rootLayout != null) {
                rootLayout.setBackground(getResources().getDrawable(DrawableResources10.bg_pedia_card_radius18_outline0_5));
            }
            ConstraintLayout rootLayout2 = getRootLayout();
            if (rootLayout2 != null) {
                // The shadow call passes 18 here and 12 in the non-special branch below; its other
                // arguments are the same in both.
                ShadowUtils.applyShadowPartial$default(rootLayout2, 18, 0, 0.15f, 2);
            }
            ImageView contentImageView = getContentImageView();
            if (contentImageView != null) {
                ViewLayoutUtils.setMargins(contentImageView, null, ViewUtils2.dpToPx(6), ViewUtils2.dpToPx(6), ViewUtils2.dpToPx(6));
            }
            TextView contentTextView = getContentTextView();
            if (contentTextView != null) {
                contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
            }
            AppCompatTextView contentTextView2 = getContentTextView();
            if (contentTextView2 != null) {
                // Auto-size bounds are 2 to 16 with step 1 in dp, so the text shrinks in 1dp steps
                // to fit.
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(contentTextView2, 2, 16, 1, TypedValue.COMPLEX_UNIT_DIP);
            }
            ImageView lockTagImageView = getLockTagImageView();
            if (lockTagImageView != null) {
                // The lock tag becomes 43 by 43 dp, and the new tag below 63 wide by 43 tall, each
                // converted to pixels first.
                ViewLayoutUtils.setLayoutSize(lockTagImageView, ViewUtils2.dpToPx(43), ViewUtils2.dpToPx(43));
            }
            ImageView newTagImageView = getNewTagImageView();
            if (newTagImageView != null) {
                ViewLayoutUtils.setLayoutSize(newTagImageView, ViewUtils2.dpToPx(63), ViewUtils2.dpToPx(43));
                // Both returns end the constructor, so the non-special styling below never runs on
                // special devices.
                return;
            }
            return;
        }
        ConstraintLayout rootLayout3 = getRootLayout();
        if (rootLayout3 != null) {
            ShadowUtils.applyShadowPartial$default(rootLayout3, 12, 0, 0.15f, 2);
        }
        AppCompatTextView contentTextView3 = getContentTextView();
        if (contentTextView3 != null) {
            // The final 1 is TypedValue.COMPLEX_UNIT_DIP, so non-special devices auto-size between
            // 2dp and 14dp in 1dp steps, a cap 2dp below the special branch.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(contentTextView3, 2, 14, 1, 1);
        }
    }

    // Bit 2 of the mask defaults the attribute set to null, bit 4 the style to 0.
    public PediaCardView(Context context, AttributeSet attributeSet, int defAttrs, int defaultsMask) {
        // For example, mask 4 with a non-null set keeps the set and forces style 0, as the
        // two-argument constructor does.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defAttrs);
    }

    public PediaCardView(@NotNull Context context) {
        this(context, null, 0, 6);
    }

    public PediaCardView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4);
    }

    @Nullable
    public final ImageView getContentImageView() {
        return (ImageView) this.contentImage$delegate.getValue();
    }

    @Nullable
    public final ImageView getNewTagImageView() {
        return (ImageView) this.newTag$delegate.getValue();
    }

    @Nullable
    public final ImageView getLockTagImageView() {
        return (ImageView) this.lockTag$delegate.getValue();
    }

    @Nullable
    public final AppCompatTextView getContentTextView() {
        return (AppCompatTextView) this.contentText$delegate.getValue();
    }

    @Nullable
    public final ConstraintLayout getRootLayout() {
        return (ConstraintLayout) this.rootLayout$delegate.getValue();
    }

    @Override // unnamed.CardBinder
    public void bind(@NotNull CardState cardState) {
        // This is the value passed to builder.size: 12 on special devices, 8 otherwise.
        int radius = ProductConfigManager.isSpecialDevice() ? 12 : 8;
        Context context = getContext();
        String imageUrl = cardState.imageUrl;
        int defaultImageRes = DrawableResources10.pedia_default_zebra_icon;
        if (GlideManager.instance != null) {
            RequestTarget.RequestBuilder builder = new RequestTarget.RequestBuilder<>(context, Drawable.class);
            // A null or empty URL is replaced by the fixed tag "imageloader", so the request
            // always carries a non-empty tag. Only placeholderId is set here, while the catalog
            // card also sets errorId.
            if (TextUtils.isEmpty(imageUrl)) {
                imageUrl = "imageloader";
            }
            builder.tag = imageUrl;
            builder.size(radius);
            builder.placeholderId = defaultImageRes;
            builder.into(getContentImageView());
            View newTagImageView = getNewTagImageView();
            if (newTagImageView != null) {
                // The new tag shows only when the card is both unread and lit.
                newTagImageView.setVisibility((!cardState.unRead || !cardState.light) ? View.GONE : View.VISIBLE);
            }
            View lockTagImageView = getLockTagImageView();
            if (lockTagImageView != null) {
                // cardState.light ^ true equals !light, so unlit cards show the lock and lit cards
                // hide it.
                lockTagImageView.setVisibility(cardState.light ^ true ? View.VISIBLE : View.GONE);
            }
            TextView contentTextView = getContentTextView();
            if (contentTextView != null) {
                String str = cardState.name;
                // Names over six characters keep the first six and get "...", so "Elephants"
                // becomes "Elepha...". Names of six or fewer characters show whole.
                if (str.length() > 6) {
                    str = str.subSequence(0, 6) + "...";
                }
                contentTextView.setText(str);
                return;
            }
            return;
        }
        // Thrown when no image loader instance exists, before any tag or text is touched, so the
        // card's views stay as they were.
        throw LogFactory.newLoggedNpe("ZbImageLoader", "ZbImageLoader is not initialization", "ZbImageLoader is not initialization");
    }
}
