/*
 * One stateless object serves three roles: a string callback that logs a main-startup break, a
 * consumer that fires a DRM keys-removed event, and a playback listener tagged "PickImages". The
 * three static instances behave identically.
 */
package unnamed;

import com.vallenix.android.zebraenglish.startup.config.MainStartupProviderConfig;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.util.Consumer;

public final class PickImagesLogger implements StringCallback, Consumer, PlaybackListener2 {

    public static final PickImagesLogger defaultInstance = new PickImagesLogger();

    public static final PickImagesLogger alternateInstance = new PickImagesLogger();

    public static final PickImagesLogger fallbackInstance = new PickImagesLogger();

    @Override
    public String getTag() {
        return "PickImages";
    }

    @Override
    public void onResult(String experiment) {
        MainStartupProviderConfig.logMainBreak(experiment);
    }

    /**
     * The argument must be a DRM event dispatcher, or the cast throws ClassCastException.
     */
    @Override
    public void accept(Object eventListener) {
        ((DrmSessionEventListener.EventDispatcher)eventListener).drmKeysRemoved();
    }
}
