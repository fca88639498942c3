/*
 * Shows a course tag as an image beside a text label, both inflated from one layout. The
 * constructor decides once whether the image may show, using a Boolean that defaults to false.
 * setStatus applies that choice on every call and copies the tag's text. The image's content is
 * never set here; only its visibility changes.
 */
package com.vallenix.android.encyclopedia.episode.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.pedia.course.data.PackTagVO;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.RId;
import unnamed.RLayout;
import unnamed.ViewUtilsKt;

public final class CourseTagV2View extends ConstraintLayout {
    @NotNull
    public final ImageView tagImage;
    @NotNull
    public final TextView tagText;
    @Nullable
    public final Boolean imageVisible;

    public CourseTagV2View(@NotNull Context context) {
        // Mask 14 sets bits 2, 4 and 8: null attribute set, style 0 and imageVisible false.
        this(context, null, 0, null, 14);
    }

    public CourseTagV2View(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        // Mask 12 sets bits 4 and 8: style 0 and imageVisible false, with the attribute set passed
        // on.
        this(context, attributeSet, 0, null, 12);
    }

    public CourseTagV2View(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        // Mask 8 only defaults the Boolean to false.
        this(context, attributeSet, defStyleAttr, null, 8);
    }

    // Set bits in defaultsMask select the default value for the matching argument.
    public CourseTagV2View(Context context, AttributeSet attributeSet, int defStyleAttr, Boolean bool, int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        // Bit 8 forces false even when bool is passed; for example, mask 8 with bool TRUE still
        // yields FALSE. Only with bit 8 clear is bool, possibly null, kept.
        Boolean matches = (defaultsMask & 8) != 0 ? Boolean.FALSE : bool;

        View it = ViewUtilsKt.inflateView(this, RLayout.view_course_tag_v2, false, 2);
        View findViewById = it.findViewById(RId.llCourseTag);
        Intrinsics.checkNotNullExpressionValue(findViewById, "it.findViewById(R.id.llCourseTag)");
        LinearLayout tagLayout = (LinearLayout) findViewById;
        findViewById = it.findViewById(RId.ivCourseTagContent);
        Intrinsics.checkNotNullExpressionValue(findViewById, "it.findViewById(R.id.ivCourseTagContent)");
        this.tagImage = (ImageView) findViewById;

        findViewById = it.findViewById(RId.tvCourseTagContent);
        Intrinsics.checkNotNullExpressionValue(findViewById, "it.findViewById(R.id.tvCourseTagContent)");
        this.tagText = (TextView) findViewById;
        this.imageVisible = matches;
    }

    public final void setStatus(@NotNull PackTagVO packTagVO) {
        Intrinsics.checkNotNullParameter(packTagVO, "packTagVO");
        // Visibility is reset from the stored flag on each call and never depends on the tag data.
        this.tagImage.setVisibility(Intrinsics.areEqual(this.imageVisible, Boolean.TRUE) ? View.VISIBLE : View.GONE);
        String text = packTagVO.getText();
        if (text != null) {
            this.tagText.setText(text);
        }
    }
}
