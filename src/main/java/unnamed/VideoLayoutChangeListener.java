package unnamed;

import android.view.View;

import com.vallenix.android.encyclopedia.ai.fragment.PediaAiVideoFragment;
import kotlin.jvm.internal.Intrinsics;

public final class VideoLayoutChangeListener implements View.OnLayoutChangeListener {
    public final PediaAiVideoFragment fragment;

    public VideoLayoutChangeListener(PediaAiVideoFragment pediaAiVideoFragment) {
        this.fragment = pediaAiVideoFragment;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        PediaAiVideoFragment pediaAiVideoFragment = this.fragment;
        Intrinsics.checkNotNullParameter(pediaAiVideoFragment, "");
        if (!pediaAiVideoFragment.isFullScreen && bottom != oldBottom) {
            pediaAiVideoFragment.bottomGuidePercent = (float)bottom / (float)pediaAiVideoFragment.getBinding().clContent.getHeight();
            // Applied on the next frame, once this layout pass is over (the 0 branch of the merged
            // SwitchingRunnable, whose other branches belong to other classes).
            pediaAiVideoFragment.getBinding().bottomGuideLine.post(() -> pediaAiVideoFragment.getBinding().bottomGuideLine.setGuidelinePercent(pediaAiVideoFragment.bottomGuidePercent));
        }
    }
}
