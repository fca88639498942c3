/*
 * Shows a course tag as text over an optional background image, both inflated from one layout.
 * setStatus drives both from a PackTagVO. A missing or empty image URL hides the background;
 * otherwise the image is requested through the shared loader and bound to the background view.
 * Non-null text replaces the label. On special devices the constructor fixes the tag height at
 * 26dp and the text at 14dp, and setStatus throws unless the loader was set up beforehand.
 */
package com.vallenix.android.encyclopedia.episode.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.pedia.course.data.PackTagVO;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.LogFactory;
import unnamed.RequestTarget;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RId;
import unnamed.RLayout;
import unnamed.ViewUtils;
import unnamed.ViewUtilsKt;
import unnamed.GlideManager;

public final class CourseListEmbedTextTagView extends ConstraintLayout {
    @NotNull
    public final ImageView tagBackground;
    @NotNull
    public final TextView tagContent;

    public CourseListEmbedTextTagView(@NotNull Context context) {
        // Mask 6 sets bits 2 and 4: null attribute set and style 0.
        this(context, null, 0, 6);
    }

    public CourseListEmbedTextTagView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        // Mask 4 keeps the attribute set and defaults only the style to 0.
        this(context, attributeSet, 0, 4);
    }

    public CourseListEmbedTextTagView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        View it = ViewUtilsKt.inflateView(this, RLayout.view_course_list_embed_text_tag, false, 2);
        View findViewById = it.findViewById(RId.embedTagLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "it.findViewById(R.id.embedTagLayout)");
        ConstraintLayout tagLayout = (ConstraintLayout) findViewById;
        View findViewById2 = it.findViewById(RId.ivEmbedTextTagBg);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "it.findViewById(R.id.ivEmbedTextTagBg)");
        this.tagBackground = (ImageView) findViewById2;
        View findViewById3 = it.findViewById(RId.tvEmbedTextTagContent);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "it.findViewById(R.id.tvEmbedTextTagContent)");
        this.tagContent = (TextView) findViewById3;

        // Looks the layout up again from this view instead of reusing tagLayout; both resolve the
        // same id, so the fixed 26dp height and 14dp text apply to the same child.
        if (ProductConfigManager.isSpecialDevice()) {
            View embedTagLayout = findViewById(RId.embedTagLayout);
            // The new LayoutParams replaces the inflated child's params, so only this wrap-content
            // width and the 26dp height remain.
            embedTagLayout.setLayoutParams(
                    new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ViewUtils.dpToPx(26)));
            // Measured in dp, so this size ignores the user's font scale.
            this.tagContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
        }
    }

    public final void setStatus(@NotNull PackTagVO packTagVO) {
        Intrinsics.checkNotNullParameter(packTagVO, "packTagVO");
        CharSequence imageUrl = packTagVO.getImageUrl();
        // Null and a zero-length URL are treated alike; both hide the background and skip the
        // image request.
        if (imageUrl == null || imageUrl.length() == 0) {
            this.tagBackground.setVisibility(View.GONE);
        } else {
            // Made visible again on each call, because an earlier call for a tag without an image
            // may have hidden it.
            this.tagBackground.setVisibility(View.VISIBLE);
            Context context = getContext();
            // The check reads GlideManager.imageLoader and throws a logged NullPointerException
            // before any request is built when it is unset.
            if (GlideManager.imageLoader == null) {
                throw LogFactory.newLoggedNpe("ZbImageLoader", "ZbImageLoader is not initialization",
                        "ZbImageLoader is not initialization");
            }
            // The URL goes to the builder through setTag, giving a request from a String source to
            // a Drawable result.
            RequestTarget.RequestBuilder<String, Drawable> request = new RequestTarget.LoadBuilder<Drawable>(context, Drawable.class).setTag(packTagVO.getImageUrl());
            // The corners are rounded by 6 dp before the request is bound to the view.
            request.size(6);
            // into binds the configured request to the background view, so the size call above
            // must stay ahead of it.
            request.into(this.tagBackground);
        }
        String text = packTagVO.getText();
        // A null text keeps the label's previous text.
        if (text != null) {
            this.tagContent.setText(text);
        }
    }

    // Set bits in defaultsMask select the default value for the matching argument.
    public CourseListEmbedTextTagView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }
}
