package unnamed;

import com.zebra.biz.live.wrapper.LiveWrapperService;

/**
 * When the last user is cleared, logs out the live wrapper's account if both the wrapper and the
 * account are present.
 */
public final class LiveLogoutHandler2 implements Clearable {
    @Override
    public void clear() {
        LiveWrapperService wrapper = LiveServiceHolder.liveWrapperService;
        if (wrapper != null) {
            AccountManager liveAndroidWrapper = wrapper.getLiveAndroidWrapper();
            if (liveAndroidWrapper != null) {
                liveAndroidWrapper.logout();
            }
        }
    }
}
