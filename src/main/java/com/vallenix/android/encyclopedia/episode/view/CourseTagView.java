/*
 * Shows a course tag as an optional image beside a text label. setStatus hides the image for a
 * missing or empty URL and otherwise loads it through the shared image loader, then copies
 * non-null text. The constructor's Boolean defaults to false and picks a style. False applies the
 * typeface from FontUtils and a 26dp row height; true or null keep the layout's own look.
 */
package com.vallenix.android.encyclopedia.episode.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class CourseTagView extends ConstraintLayout {
    @NotNull
    public final ImageView tagImage;
    @NotNull
    public final TextView tagText;

    public CourseTagView(@NotNull Context context) {
        // Mask 14 sets bits 2, 4 and 8: null attribute set, style 0 and flag false.
        this(context, null, 0, null, 14);
    }

    public CourseTagView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        // Mask 12 sets bits 4 and 8: style 0 and flag false.
        this(context, attributeSet, 0, null, 12);
    }

    public CourseTagView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        // Mask 8 defaults only the flag to false.
        this(context, attributeSet, defStyleAttr, null, 8);
    }

    // Set bits in defaultsMask select the default value for the matching argument.
    public CourseTagView(Context context, AttributeSet attributeSet, int defStyleAttr, Boolean bool, int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        // All three shorter constructors set bit 8, so they all get false here and therefore the
        // restyled look below.
        Boolean matches = (defaultsMask & 8) != 0 ? Boolean.FALSE : bool;

        View it = ViewUtilsKt.inflateView(this, RLayout.view_course_tag, false, 2);
        View findViewById = it.findViewById(RId.llCourseTag);

        Intrinsics.checkNotNullExpressionValue(findViewById, "it.findViewById(R.id.llCourseTag)");
        LinearLayout tagLayout = (LinearLayout) findViewById;
        findViewById = it.findViewById(RId.ivCourseTagContent);
        Intrinsics.checkNotNullExpressionValue(findViewById, "it.findViewById(R.id.ivCourseTagContent)");
        this.tagImage = (ImageView) findViewById;

        findViewById = it.findViewById(RId.tvCourseTagContent);
        Intrinsics.checkNotNullExpressionValue(findViewById, "it.findViewById(R.id.tvCourseTagContent)");
        this.tagText = (TextView) findViewById;

        // areEqual against FALSE means a null flag also skips the restyle; only an explicit false
        // applies it.
        if (Intrinsics.areEqual(matches, Boolean.FALSE)) {
            this.tagText.setTypeface(FontUtils.INSTANCE.getFangzhengcuyuanTypeface());
            // The inflated params are edited in place, so their width and other settings stay and
            // only the height changes.
            ViewGroup.LayoutParams layoutParams = tagLayout.getLayoutParams();
            layoutParams.height = ViewUtils.dpToPx(26);
            tagLayout.setLayoutParams(layoutParams);
        }

    }

    public final void setStatus(@NotNull PackTagVO packTagVO) {
        Intrinsics.checkNotNullParameter(packTagVO, "packTagVO");
        CharSequence imageUrl = packTagVO.getImageUrl();
        // Null and a zero-length URL both hide the image and skip loading.
        if (imageUrl == null || imageUrl.length() == 0) {
            this.tagImage.setVisibility(View.GONE);
        } else {
            this.tagImage.setVisibility(View.VISIBLE);
            Context context = getContext();
            // This view checks GlideManager.instance and throws a logged NullPointerException when
            // it is null.
            if (GlideManager.instance == null) {
                throw LogFactory.newLoggedNpe("ZbImageLoader", "ZbImageLoader is not initialization",
                        "ZbImageLoader is not initialization");
            }
            // The request is bound directly, with no size call between setTag and into.
            new RequestTarget.LoadBuilder<Drawable>(context, Drawable.class).setTag(packTagVO.getImageUrl()).into(this.tagImage);
        }
        String text = packTagVO.getText();
        // A null text keeps the label's previous text.
        if (text != null) {
            this.tagText.setText(text);
        }
    }
}
