/*
 * On logout, forwards to the live wrapper's account manager, doing nothing when the service or its
 * Android wrapper is absent.
 */
package unnamed;

import com.zebra.biz.live.wrapper.LiveWrapperService;

public final class LiveLogoutHandler implements LogoutCallback {
    @Override
    public void logout() {
        AccountManager liveAndroidWrapper;
        LiveWrapperService service = LiveServiceHolder.liveWrapperService;
        if (service == null || (liveAndroidWrapper = service.getLiveAndroidWrapper()) == null) {
            return;
        }
        liveAndroidWrapper.logout();
    }
}
