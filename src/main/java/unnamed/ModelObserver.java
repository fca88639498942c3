/*
 * Observer for an Integer progress value that switches the fragment's audio controls into playing
 * state. It hides the reset icon, shows the state icon and the circular progress bar, and sets the
 * bar to the new value. It then stops any animation on the state icon and gives it the pause
 * drawable.
 */
package unnamed;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.vallenix.android.bizencyclopedia.handbook.ui.CircleProgressBarView;
import com.vallenix.android.bizencyclopedia.handbook.ui.PediaHandbookDetailFragment;
import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;

public final class ModelObserver implements Observer {
    public final PediaHandbookDetailFragment fragment;

    public ModelObserver(PediaHandbookDetailFragment pediaHandbookDetailFragment) {
        this.fragment = pediaHandbookDetailFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PediaHandbookDetailFragment pediaHandbookDetailFragment = this.fragment;
        Integer num = (Integer) obj;
        // Throws a NullPointerException if the fragment reference is null, before any view is
        // touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pediaHandbookDetailFragment, "this$0");
        ImageView imageView = pediaHandbookDetailFragment.getIvAudioReset();
        if (imageView != null) {
            ViewUtilsKt.gone(imageView);
        }
        ImageView ivAudioState = pediaHandbookDetailFragment.getIvAudioState();
        if (ivAudioState != null) {
            ViewUtilsKt.visible(ivAudioState);
        }
        CircleProgressBarView audioProgress = pediaHandbookDetailFragment.getAudioProgress();
        if (audioProgress != null) {
            ViewUtilsKt.visible(audioProgress);
        }
        // Each view getter may return null, so every step checks its own result, and a missing
        // view only skips that step.
        CircleProgressBarView audioProgress2 = pediaHandbookDetailFragment.getAudioProgress();
        if (audioProgress2 != null) {
            // A null value throws here before setProgress, so the observed value must not be null
            // once the progress bar exists.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(num, "it");
            audioProgress2.setProgress(num);
        }
        ImageView ivAudioState2 = pediaHandbookDetailFragment.getIvAudioState();
        if (ivAudioState2 != null) {
            // Stops any running animation on the icon before the pause image replaces it.
            ivAudioState2.clearAnimation();
        }
        ImageView ivAudioState3 = pediaHandbookDetailFragment.getIvAudioState();
        if (ivAudioState3 == null) {
            return;
        }
        ivAudioState3.setImageResource(R.drawable.ic_pedia_audio_pause);
    }
}
