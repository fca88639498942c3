/*
 * Stateless adapter with two interchangeable instances: as a Consumer it calls drmKeysLoaded on an
 * ExoPlayer event dispatcher, throwing ClassCastException for other objects, and as a startup
 * listener it passes results to the push config logger.
 */
package unnamed;

import com.vallenix.android.zebraenglish.startup.config.PushStartupProviderConfig;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.util.Consumer;

public final class PushConfigConsumer implements StartupResultListener, Consumer {
    public static final PushConfigConsumer INSTANCE = new PushConfigConsumer();
    public static final PushConfigConsumer INSTANCE_1 = new PushConfigConsumer();

    @Override
    public void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
    }

    @Override
    public void onResult(StartupResult result) {
        PushStartupProviderConfig.logPushCompleted(result);
    }
}
