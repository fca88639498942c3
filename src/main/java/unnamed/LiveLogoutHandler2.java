package unnamed;

import com.zebra.biz.live.wrapper.LiveWrapperService;

/**
 * On logout, logs out the live wrapper's account if both the wrapper and the account are present.
 */
public final class LiveLogoutHandler2 implements LogoutListener {
    @Override
    public void onLogout() {
        LiveServiceHolder instance = LiveServiceHolder.instance;
        LiveWrapperService wrapper = LiveServiceHolder.wrapper;
        if (wrapper != null) {
            AccountManager liveAndroidWrapper = wrapper.getLiveAndroidWrapper();
            if (liveAndroidWrapper != null) {
                liveAndroidWrapper.logout();
            }
        }
    }
}
