/*
 * Refresh triggers login on the live wrapper service's account manager, and silently does nothing
 * when the service or that manager is null.
 */
package unnamed;

import com.zebra.biz.live.wrapper.LiveWrapperService;

public final class LiveLoginTrigger implements LoginAction {
	@Override
	public void refresh() {
		LiveWrapperService service = LiveServiceHolder.liveWrapperService;
		if (service != null) {
			AccountManager liveAndroidWrapper = service.getLiveAndroidWrapper();
			if (liveAndroidWrapper != null) {
				liveAndroidWrapper.login();
			}
		}

	}
}
