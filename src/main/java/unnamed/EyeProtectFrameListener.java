/*
 * Links video rendering to eye protection: when the first frame is drawn, it asks the feature's
 * presenter to start detection. Size changes are ignored.
 */
package unnamed;

import com.vallenix.android.zebraenglish.presenter.eyeprotect.IEyeProtectPresenter;
import com.zebra.video.player.features.eyeprotect.EyeProtectFeature;

public final class EyeProtectFrameListener implements VideoRenderListener {
    public final EyeProtectFeature feature;

    public EyeProtectFrameListener(EyeProtectFeature feature) {
        this.feature = feature;
    }

    @Override
    public void onVideoSizeChanged(int width, int height, float pixelWidthHeightRatio) {
    }

    @Override
    public void onRenderedFirstFrame() {
        // The presenter is read from the feature at event time, so one set after construction
        // still gets the call; while it is null, no detection starts.
        IEyeProtectPresenter iEyeProtectPresenter = this.feature.eyeProtectPresenter;
        if (iEyeProtectPresenter != null) {
            iEyeProtectPresenter.startDetect();
        }
    }
}
