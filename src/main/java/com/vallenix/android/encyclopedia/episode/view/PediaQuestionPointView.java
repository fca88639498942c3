/*
 * Shows a single question marker whose icon switches between finished and unfinished drawables.
 * The constructor inflates the marker layout and keeps its image view, and setStatus swaps that
 * view's image resource on each call.
 */
package com.vallenix.android.encyclopedia.episode.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.RDrawable;
import unnamed.RId;
import unnamed.RLayout;
import unnamed.ViewUtilsKt;

@StabilityInferred(parameters = 0)
public final class PediaQuestionPointView extends RelativeLayout {
    @NotNull
    public final ImageView questionImage;

    public PediaQuestionPointView(@Nullable Context context) {
        // Passes a null attribute set and style 0 down to the full constructor.
        this(context, null, 0);
    }

    public PediaQuestionPointView(@Nullable Context context, @Nullable AttributeSet attributeSet) {
        // Defaults only the style to 0.
        this(context, attributeSet, 0);
    }

    public PediaQuestionPointView(@Nullable Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The inflated view is searched for questionIv, and the not-null check fails construction
        // if that view is missing.
        View findViewById = ViewUtilsKt.inflateView(this, RLayout.pedia_episode_view_question_point, false, 2).findViewById(RId.questionIv);
        Intrinsics.checkNotNullExpressionValue(findViewById, "it.findViewById(R.id.questionIv)");
        this.questionImage = (ImageView) findViewById;
    }

    /**
     * Only finished is used: it picks the finished or unfinished question icon. The arguments i
     * and z2 have no effect.
     */
    public final void setStatus(int i, boolean finished, boolean z2) {
        this.questionImage.setImageResource(finished ? RDrawable.pedia_progress_question_finished : RDrawable.pedia_progress_question_unfinished);
    }
}
