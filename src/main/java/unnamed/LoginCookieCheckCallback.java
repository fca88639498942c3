/*
 * Handles the result of a login cookie check. Each success records today's date under the
 * check-cookie key in the session prefs. Then, for a logged-in user whose certificate has at most
 * 72 hours remaining, it logs a logout event and logs the user out from the current activity
 * without further prompts. Errors are only logged.
 */
package unnamed;

import com.zebra.account.logout.LogoutLogic2;
import com.vallenix.android.zebraenglish.log.SlsClog;
import com.vallenix.android.zebraenglish.util.LoginHelper;
import com.zebra.android.common.model.CookieCertification;

import kotlin.Pair;

import org.jetbrains.annotations.Nullable;

public final class LoginCookieCheckCallback extends ProfileCallback<CookieCertification> {
    @Override
    public void onSuccess(CookieCertification o) {
        final CookieCertification obj = o;
        final LoginHelper loginHelper = LoginHelper.INSTANCE;
        loginHelper.getLog().i("updateCheckCookie");
        ConfigReader.write(UserSessionManager.getInstance().getPrefs(), loginHelper.getCheckCookieKey(), loginHelper.getTodayDate());
        if (!UserSession.getInstance().isLoggedIn() || obj == null) {
            return;
        }
        // 72 hours in milliseconds
        if (obj.getRemains() <= 259200000L) {
            // The event type is "1002" when getLogin() is true and "1009" otherwise, and it is
            // sent with the user and device ids.
            final String type = obj.getLogin() ? "1002" : "1009";
            SlsClog.Companion.logToConan("event/userLogout", new Pair("type", type), new Pair("ZEBRA_YFD_U", String.valueOf(UserInfo.globalId)), new Pair("ZEBRA_F", String.valueOf(UserInfo.deviceId)));
            LogoutLogic2.INSTANCE.logout(ActivityManager2.getInstance().getCurrentActivity(), false);
        }
    }

    @Override
    public void onError(@Nullable Throwable th) {
        LoginHelper.INSTANCE.getLog().error(th, "checkLoginStatus failed");
    }
}
