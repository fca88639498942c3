/*
 * Card that shows a course's name and a row of tags built from course data and a learning count.
 * The constructor inflates the layout into itself and logs init; unless ProductConfigManager
 * reports a special device, it also hides the two spacer views and adds a shadow. setData can be
 * called repeatedly: it clears the tag row, then refills it with embed-text tags, one count tag
 * and then pack tags, in that order.
 */
package com.vallenix.android.encyclopedia.pack.sale.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.bizencyclopedia.databinding.SaleCourseIntroCardViewBinding;
import com.vallenix.android.encyclopedia.data.CourseContentVo;
import com.vallenix.android.encyclopedia.data.CourseLearningCountVO;
import com.vallenix.android.encyclopedia.episode.view.CourseTagV2View;
import com.vallenix.android.encyclopedia.episode.view.EmbedTextTagView;
import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.pedia.course.data.PackTagVO;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BizTagProvider;
import unnamed.PlaybackListener2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.IntegerUtils;
import unnamed.Logger4;
import unnamed.ShadowUtils;

@StabilityInferred(parameters = 0)
public final class SaleCourseIntroCardView extends ConstraintLayout implements BizTagProvider {
    /**
     * Inflated with this view as parent and attached, so its views are this card's children.
     */
    @NotNull
    public final SaleCourseIntroCardViewBinding binding;
    public SaleCourseIntroCardView(@NotNull Context context) {
        this(context, null, 0);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        
    }

    /**
     * Either argument may be null: a null course leaves an empty name and no course tags, and a
     * null count gives the zero-count label.
     */
    public final void setData(@Nullable CourseContentVo courseContentVo, @Nullable CourseLearningCountVO learningCountVO) {
        TextView topicNameTv = this.binding.topicNameTv;
        String str = courseContentVo != null ? courseContentVo.getName() : null;
        if (str == null) {
            str = "";
        }
        topicNameTv.setText(str);
        // Clearing first keeps repeated calls from stacking tags.
        this.binding.tagRoot.removeAllViews();
        if (courseContentVo != null) {
            List<PackTagVO> tags = courseContentVo.getEmbedTextTags();
            if (tags != null) {
                for (PackTagVO tag : tags) {
                    Context context = this.binding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                    EmbedTextTagView tagView = new EmbedTextTagView(context, null, 0, Boolean.FALSE, 22, 6);
                    tagView.setStatus(tag);
                    this.binding.tagRoot.addView(tagView);
                }
            }
        }
        boolean isNotInSale = false;
        if (learningCountVO != null) {
            // Only an explicit TRUE counts; a null flag is treated as false, which picks the
            // second suffix and, for counts below 1000, the second fixed label.
            isNotInSale = Intrinsics.areEqual(learningCountVO.isNotInSale(), Boolean.TRUE);
        }
        Integer learningCount;
        if (learningCountVO != null) {
            learningCount = learningCountVO.getLearningCount();
        } else {
            learningCount = null;
        }
        int cnt = IntegerUtils.orZero(learningCount);
        String scopeStr = isNotInSale ? "已预约" : "在学";
        final String str2;
        // Counts are shortened in units of 万 (ten thousand): 1,500,000 shows the 100万+ cap,
        // 250,000 shows 20万+, 45,000 shows 4万+ and 3,200 is shown in full. Anything under 1000
        // gets a fixed label instead of a number.
        if (cnt >= 10000 * 100) {
            str2 = "100万+" + scopeStr;
        } else if (cnt >= 100000) {
            // Integer division floors to whole hundred-thousands before scaling, so 199,999 shows
            // 10万+, not 19万+.
            str2 = String.valueOf(cnt / 100000 * 10) + "万+" + scopeStr;
        } else if (cnt >= 10000) {
            str2 = String.valueOf(cnt / 10000) + "万+" + scopeStr;
        } else if (cnt >= 1000) {
            str2 = String.valueOf(cnt) + scopeStr;
        } else if (isNotInSale) {
            str2 = "火热预约";
        } else {
            str2 = "火热上新";
        }
        Context context = this.binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        // The count tag is built with TRUE where the pack tags below pass FALSE, and it sits after
        // the embed-text tags and before the pack tags.
        CourseTagV2View tagView = new CourseTagV2View(context, null, 0, Boolean.TRUE, 6);
        // The label is wrapped as a PackTagVO with a null second field, so CourseTagV2View takes
        // it like any other tag.
        tagView.setStatus(new PackTagVO(str2, null));
        this.binding.tagRoot.addView(tagView);
        if (courseContentVo != null) {
            List<PackTagVO> tags = courseContentVo.getPackTags();
            if (tags != null) {
                for (PackTagVO tag : tags) {
                    Context context2 = this.binding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "binding.root.context");
                    CourseTagV2View tagView2 = new CourseTagV2View(context2, null, 0, Boolean.FALSE, 6);
                    tagView2.setStatus(tag);
                    this.binding.tagRoot.addView(tagView2);
                }
            }
        }
    }

    @NotNull
    @Override
    public PlaybackListener2 getBizTag() {
        // Returns a new tag object on each call; its string is fixed.
        return new SaleCourseIntroCardTag();
    }

    @NotNull
    public Logger4.Tree getLogTree() {
        return BizTagProvider.TagBuilder.buildTag(this);
    }

    public SaleCourseIntroCardView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SaleCourseIntroCardView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        SaleCourseIntroCardViewBinding binding = SaleCourseIntroCardViewBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = binding;
        boolean isPad = ProductConfigManager.isSpecialDevice();
        if (!isPad) {
            ViewUtilsKt.gone(this.binding.padLeftSpace);
            ViewUtilsKt.gone(this.binding.padRightSpace);
            ShadowUtils.applyShadowFull$default(this.binding.introCard, 16, 4, 0.0f, 0, 12);
        }
        getLogTree().log("init");
    }
}
