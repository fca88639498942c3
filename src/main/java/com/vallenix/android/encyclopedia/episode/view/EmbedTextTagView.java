/*
 * Shows a course tag as text over an optional background image, with a tag height chosen at
 * construction. The constructor reads two settings through the defaults mask: a Boolean style flag
 * that defaults to false and a height in dp that defaults to 24. It always applies the height to
 * the tag layout. For a false flag it also sets the typeface from FontUtils and 13sp text.
 * setStatus then hides or loads the background from the tag's image URL and copies non-null text.
 */
package com.vallenix.android.encyclopedia.episode.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.zebraenglish.util.FontUtils;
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

public final class EmbedTextTagView extends ConstraintLayout {
    @NotNull
    public final ImageView tagBackground;
    @NotNull
    public final TextView tagText;

    public EmbedTextTagView(@NotNull Context context) {
        // Mask 30 sets bits 2, 4, 8 and 16: null attribute set, style 0, flag false and height
        // 24dp.
        this(context, null, 0, null, 0, 30);
    }

    public EmbedTextTagView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        // Mask 28 sets bits 4, 8 and 16: style 0, flag false and height 24dp.
        this(context, attributeSet, 0, null, 0, 28);
    }

    public EmbedTextTagView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        // Mask 24 sets bits 8 and 16; the attribute set and style are passed on.
        this(context, attributeSet, defStyleAttr, null, 0, 24);
    }

    // Set bits in defaultsMask select the default value for the matching argument; tagHeightDp is the tag height in dp.
    public EmbedTextTagView(Context context, AttributeSet attributeSet, int defStyleAttr, Boolean bool, int tagHeightDp, int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        // Bit 8 forces false even when bool is given; only with bit 8 clear is bool, possibly
        // null, kept.
        Boolean matches = (defaultsMask & 8) != 0 ? Boolean.FALSE : bool;
        // Bit 16 defaults the tag height to 24dp; an explicit tagHeightDp is used as dp and converted to
        // pixels below.
        int heightDp = (defaultsMask & 16) != 0 ? 24 : tagHeightDp;

        View it = ViewUtilsKt.inflateView(this, RLayout.view_embed_text_tag, false, 2);

        View findViewById = it.findViewById(RId.embedTagLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "it.findViewById(R.id.embedTagLayout)");
        ConstraintLayout tagLayout = (ConstraintLayout) findViewById;
        findViewById = it.findViewById(RId.ivEmbedTextTagBg);
        Intrinsics.checkNotNullExpressionValue(findViewById, "it.findViewById(R.id.ivEmbedTextTagBg)");
        this.tagBackground = (ImageView) findViewById;
        findViewById = it.findViewById(RId.tvEmbedTextTagContent);
        Intrinsics.checkNotNullExpressionValue(findViewById, "it.findViewById(R.id.tvEmbedTextTagContent)");
        this.tagText = (TextView) findViewById;

        // Only an explicit false restyles the text; a null flag skips it just like true.
        if (Intrinsics.areEqual(matches, Boolean.FALSE)) {
            this.tagText.setTypeface(FontUtils.INSTANCE.getFangzhengcuyuanTypeface());
            // setTextSize(float) takes sp, so this 13 follows the user's font scale, unlike the
            // 14dp used by the course-list tag views.
            this.tagText.setTextSize(13.0f);
        }


        // Runs for every flag value. The existing params are changed in place, so only the height
        // differs. For example, tagHeightDp 30 with bit 16 clear gives dpToPx(30); with bit 16
        // set, any tagHeightDp is ignored and 24 is used.
        ViewGroup.LayoutParams layoutParams = tagLayout.getLayoutParams();
        layoutParams.height = ViewUtils.dpToPx(heightDp);
        tagLayout.setLayoutParams(layoutParams);
    }

    public final void setStatus(@NotNull PackTagVO packTagVO) {
        Intrinsics.checkNotNullParameter(packTagVO, "packTagVO");
        CharSequence imageUrl = packTagVO.getImageUrl();
        // Null and a zero-length URL both hide the background and skip loading.
        if (imageUrl == null || imageUrl.length() == 0) {
            this.tagBackground.setVisibility(View.GONE);
        } else {
            this.tagBackground.setVisibility(View.VISIBLE);
            Context context = getContext();
            // Checks GlideManager.instance and throws a logged NullPointerException when it is
            // null, before building the request.
            if (GlideManager.instance == null) {
                throw LogFactory.newLoggedNpe("ZbImageLoader", "ZbImageLoader is not initialization",
                        "ZbImageLoader is not initialization");
            }
            RequestTarget.RequestBuilder<String, Drawable> request = new RequestTarget.LoadBuilder<Drawable>(context, Drawable.class).setTag(packTagVO.getImageUrl());
            // size(6) is set on the builder before into binds it to the background view.
            request.size(6);
            request.into(this.tagBackground);
        }
        String text = packTagVO.getText();
        // A null text keeps the label's previous text.
        if (text != null) {
            this.tagText.setText(text);
        }
    }
}
