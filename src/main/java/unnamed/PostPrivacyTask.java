package unnamed;

import com.zebra.service.push.PushService;

/**
 * The work a newly registered trial account waits with until the user has agreed to the privacy
 * terms (WelcomeActivity runs it through PrivacyServiceApi.waitToPrivacyAgree): the push token is
 * registered for the account.
 */
public final class PostPrivacyTask implements Runnable {
    private static final PostPrivacyTask INSTANCE = new PostPrivacyTask();

    private PostPrivacyTask() {
    }

    public static PostPrivacyTask getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        // With no push service registered, nothing is registered.
        PushService pushService = PushServiceHolder.pushService;
        if (pushService != null) {
            pushService.registerToken(new PushRegisterParams.Request(false));
        }
    }
}
