/*
 * Shows one course tag as a text label inflated from a layout, and setStatus copies a PackTagVO's
 * text into that label. The constructor finds the row layout and text view once. On special
 * devices it fixes the row height at 26dp and the text at 14dp; other devices keep the layout's
 * own sizes.
 */
package com.vallenix.android.encyclopedia.episode.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.pedia.course.data.PackTagVO;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.RId;
import unnamed.RLayout;
import unnamed.ViewUtils;
import unnamed.ViewUtilsKt;

public final class CourseListCourseTagView extends ConstraintLayout {
    @NotNull
    public final TextView tagContent;

    public CourseListCourseTagView(@NotNull Context context) {
        // Mask 6 sets bits 2 and 4, so the attribute set becomes null and the style becomes 0.
        this(context, null, 0, 6);
    }

    public CourseListCourseTagView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set and only defaults the style to 0.
        this(context, attributeSet, 0, 4);
    }

    public CourseListCourseTagView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        View it = ViewUtilsKt.inflateView(this, RLayout.view_course_list_course_tag, false, 2);
        View findViewById = it.findViewById(RId.llCourseTag);

        Intrinsics.checkNotNullExpressionValue(findViewById, "it.findViewById(R.id.llCourseTag)");
        LinearLayout tagLayout = (LinearLayout) findViewById;

        View findViewById2 = it.findViewById(RId.tvCourseTagContent);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "it.findViewById(R.id.tvCourseTagContent)");
        tagContent = (TextView) findViewById2;

        // Special devices get a fixed 26dp row height and 14dp text; the tag layout's width stays
        // wrap-content.
        if (ProductConfigManager.isSpecialDevice()) {
            // A new LayoutParams replaces the params the inflated layout gave this child, so the
            // child keeps only this width and height.
            tagLayout.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ViewUtils.dpToPx(26)));
            // COMPLEX_UNIT_DIP sizes the text in dp, so the user's font scale does not enlarge it,
            // unlike the sp size that setTextSize(float) uses.
            this.tagContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
        }
    }

    public final void setStatus(@NotNull PackTagVO packTagVO) {
        Intrinsics.checkNotNullParameter(packTagVO, "packTagVO");
        String text = packTagVO.getText();
        // A null text leaves the label's previous text in place, so a reused view keeps whatever
        // tag it showed before.
        if (text != null) {
            this.tagContent.setText(text);
        }
    }

    // Set bits in defaultsMask select the default value for the matching argument.
    public CourseListCourseTagView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }
}
