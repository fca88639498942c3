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
        int defaultValue = PediaAiVideoFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(pediaAiVideoFragment, "");
        if (!pediaAiVideoFragment.layoutLocked && bottom != oldBottom) {
            pediaAiVideoFragment.bottomRatio = (float)bottom / (float)pediaAiVideoFragment.getBinding().clContent.getHeight();
            pediaAiVideoFragment.getBinding().bottomGuideLine.post(new SwitchingRunnable(pediaAiVideoFragment, 0));
        }
    }
}
