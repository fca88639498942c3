/*
 * Callback for a trial registration request. On failure it logs the error and tells the optional
 * listener. On success it stores the returned user as the account's trial user, saves it in
 * preferences under "trial.user", and sets it in the user logic config. It then syncs web cookies
 * and, when logged in, tells the push manager the state changed. Finally it logs, notifies the
 * listener and updates the login helper config, in that order.
 */
package unnamed;

import com.vallenix.android.zebraenglish.util.LoginHelper;
import com.zebra.android.common.model.User;
import com.zebra.android.common.model.ZBAccount;
import com.zebra.android.service.account.AccountConfigManager;
import com.zebra.curry.push.CurryPushService;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class TrialRegisterCallback extends ProfileCallback<User> {
    public final TrialRegisterListener callback;

    public TrialRegisterCallback(TrialRegisterListener listener) {
        this.callback = listener;
    }

    public void onError(@Nullable Throwable th) {
        LoginHelper loginHelper = LoginHelper.INSTANCE;
        // The generic failure line is always logged, and a second, tagged line is added only when
        // a throwable is present.
        loginHelper.getLog().error(th, "trialRegister failed");
        if (th != null) {
            loginHelper.getLog().error(th, "trialRegisterFail");
        }
        TrialRegisterListener listener = this.callback;
        if (listener != null) {
            listener.onFailure();
        }
    }

    public void onSuccess(User obj) {
        User user = (User) obj;
        // Throws if there is no user session instance before any account state changes.
        Objects.requireNonNull(UserSession.getInstance());
        ZBAccount instance = ZBAccount.getInstance();
        Objects.requireNonNull(instance);
        Intrinsics.checkNotNullParameter(user, "user");
        instance.trialUser = user;
        ConfigReader.save(AppEnvironment.getInstance().getPreferences(), "trial.user", user);
        AccountConfigManager.getConfig().getUserLogicConfig().setUser(user);
        WebCookieUtils.syncCookies(false, 1);
        // Push state is updated only for a logged-in account. The push service or its manager may
        // be absent, in which case this step is skipped.
        if (AccountConfigManager.getConfig().getLoginHelperConfig().isLoggedIn()) {
            PushServiceHolder2 instance3 = PushServiceHolder2.instance;
            CurryPushService curryPushService = PushServiceHolder2.pushService;
            if (curryPushService != null) {
                PushManager pushManager = curryPushService.getPushManager();
                if (pushManager != null) {
                    pushManager.onStateChanged(true);
                }
            }
        }
        LoginHelper loginHelper = LoginHelper.INSTANCE;
        loginHelper.getLog().info("trialRegister success");
        TrialRegisterListener listener = this.callback;
        if (listener != null) {
            // The listener gets the user before the login helper config is updated, so it sees
            // that config still holding its earlier user.
            listener.onSuccess(user);
        }
        loginHelper.getHelperConfig().updateUser(user);
    }
}
