/*
 * Reveals the theme medal view in one animation. The root container becomes visible, the
 * background fades in over 400 ms, and the top section, known label and close icon scale in from 0
 * to 1. The extra animated views depend on hasLottieMedal: either the gif, the lottie view and the
 * medal image, or only the colour image view. All animators play together in one AnimatorSet. Its
 * end listener receives the binding and an end callback built from the same flag, view and pop.
 */
package com.zebra.pedia.course.view;

import kotlin.collections.CollectionsKt;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.bizencyclopedia.databinding.LayoutThemeMedalViewBinding;
import com.vallenix.android.zebralottie.SafeLottieAnimationView;
import com.zebra.pedia.course.data.EncyclopediaPopVo;

import java.util.List;

import kotlin.Pair;

import unnamed.CollectionUtils3;
import unnamed.ThemeMedalAnimatorListener;

// =================================================================================================
// 以淡入和缩放动画展示主题徽章内容
// =================================================================================================
public final class ThemeMedalShowRunnable implements Runnable {
    public final ThemeMedalView themeMedalView;
    public final boolean hasLottieMedal;
    public final EncyclopediaPopVo pop;

    public ThemeMedalShowRunnable(ThemeMedalView themeMedalView, boolean hasLottieMedal, EncyclopediaPopVo pop) {
        this.themeMedalView = themeMedalView;
        this.hasLottieMedal = hasLottieMedal;
        this.pop = pop;
    }

    @Override
    public final void run() {
        ThemeMedalView view = themeMedalView;
        ThemeMedalView$showContentWithAnim$1$1$1 onAnimEnd = new ThemeMedalView$showContentWithAnim$1$1$1(hasLottieMedal, view, pop);
        LayoutThemeMedalViewBinding binding = view.binding;
        // 0 is View.VISIBLE, so the container is shown before any animator starts.
        binding.rootContainer.setVisibility(0);
        // Alpha is zeroed before the start so the background cannot flash at full opacity before
        // the first frame.
        binding.viewBackground.setAlpha(0.0F);
        ObjectAnimator backgroundAnimator = ObjectAnimator.ofFloat(binding.viewBackground, View.ALPHA, new float[]{0.0F, 1.0F});
        backgroundAnimator.setDuration(400L);
        // The background fade shares the view's interpolator.
        backgroundAnimator.setInterpolator(view.interpolator);
        ConstraintLayout clTop = binding.clTop;
        Pair<ObjectAnimator, ObjectAnimator> topAnimators = view.createScaleAnimators(clTop, 0.0F, 1.0F);
        TextView tvKnown = binding.tvKnown;
        Pair<ObjectAnimator, ObjectAnimator> knownAnimators = view.createScaleAnimators(tvKnown, 0.0F, 1.0F);
        ImageView ivClose = binding.ivClose;
        Pair<ObjectAnimator, ObjectAnimator> closeAnimators = view.createScaleAnimators(ivClose, 0.0F, 1.0F);
        // The list is mutable because one of the two branches below appends more animators to it.
        List list = CollectionsKt.mutableListOf(new Animator[]{backgroundAnimator, topAnimators.getFirst(), topAnimators.getSecond(),
                knownAnimators.getFirst(), knownAnimators.getSecond(), closeAnimators.getFirst(), closeAnimators.getSecond()});
        if (hasLottieMedal) {
            ImageView ivGif = binding.ivGif;
            Pair<ObjectAnimator, ObjectAnimator> gifAnimators = view.createScaleAnimators(ivGif, 0.0F, 1.0F);
            SafeLottieAnimationView themeMedalLottieView = binding.themeMedalLottieView;
            Pair<ObjectAnimator, ObjectAnimator> lottieAnimators = view.createScaleAnimators(themeMedalLottieView, 0.0F, 1.0F);
            ImageView ivMedal = binding.ivMedal;
            // The medal image alone scales up to 1.3, so it ends larger than its natural size.
            Pair<ObjectAnimator, ObjectAnimator> medalAnimators = view.createScaleAnimators(ivMedal, 0.0F, 1.3F);
            CollectionUtils3.addAll(list,
                    CollectionsKt.listOf(new ObjectAnimator[]{gifAnimators.getFirst(), gifAnimators.getSecond(),
                    lottieAnimators.getFirst(), lottieAnimators.getSecond(), medalAnimators.getFirst(),
                    medalAnimators.getSecond()}));
        } else {
            ProgressiveColorImageView ivColorView = binding.ivColorView;
            Pair<ObjectAnimator, ObjectAnimator> colorAnimators = view.createScaleAnimators(ivColorView, 0.0F, 1.0F);
            CollectionUtils3.addAll(list, CollectionsKt.listOf(new ObjectAnimator[]{colorAnimators.getFirst(), colorAnimators.getSecond()}));
        }
        AnimatorSet set = new AnimatorSet();
        // With playTogether all children start at once, and the set, and with it the end listener,
        // finishes only when the longest child ends.
        set.playTogether(list);
        // The listener is added before start so the set's end is sure to reach it.
        set.addListener(new ThemeMedalAnimatorListener(onAnimEnd, binding));
        set.start();
    }
}
