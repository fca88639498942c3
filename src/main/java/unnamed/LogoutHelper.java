/*
 * Handles session expiry detected on HTTP responses. On a 401, the interceptor logs the request
 * URL, its path, its header names and its cookie names. It then logs the user out through the
 * helper, unless the request was itself a logout call or a guest's trial login. The helper's two
 * logout paths log to the login-expired tag and send a remote event with distinct type codes, then
 * call the shared logout logic on the top activity. On a 403, the interceptor compares the session
 * user id with the userid cookie. Every path returns the original response.
 */
package unnamed;

import com.vallenix.android.zebraenglish.log.SlsClog;
import com.zebra.account.logout.LogoutLogic2;
import com.zebra.lib.log.tags.BizTag;
import com.zebra.lib.log.tags.ContainerTag;
import com.zebra.lib.log.tags.childtags.ChildTag;

import java.io.IOException;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class LogoutHelper {
    @NotNull
    public static final LogoutHelper INSTANCE = new LogoutHelper();

    /**
     * Logout for a guest session: reports event type 1004 and passes true to the shared logout,
     * where logoutLoggedIn passes false.
     */
    public final void logoutLocal() {
        createLoginExpiredLogger().log("logoutLocal");
        SlsClog.Companion.logToConan("event/userLogout", new Pair<>("type", "1004"), new Pair<>("ZEBRA_YFD_U", String.valueOf(UserInfo.globalId)), new Pair<>("ZEBRA_F", String.valueOf(UserInfo.deviceId)));
        LogoutLogic2.INSTANCE.logout(ActivityManager2.getInstance().getTopActivity(), true);
    }

    /**
     * Logout for a signed-in user: reports event type 1001.
     */
    public final void logoutLoggedIn() {
        createLoginExpiredLogger().log("logoutLoggedIn");
        SlsClog.Companion.logToConan("event/userLogout", new Pair<>("type", "1001"), new Pair<>("ZEBRA_YFD_U", String.valueOf(UserInfo.globalId)), new Pair<>("ZEBRA_F", String.valueOf(UserInfo.deviceId)));
        LogoutLogic2.INSTANCE.logout(ActivityManager2.getInstance().getTopActivity(), false);
    }

    @NotNull
    public final Logger.Tree createLoginExpiredLogger() {
        BizTag tagCore = BizTag.Account;
        ContainerTag containerTag = ContainerTag.NativeContainer;
        String childTag = ChildTag.Account_LoginExpired.getTag();
        return Logger.tag(tagCore.getTag() + "-" + containerTag.getTag() + "-" + childTag);
    }

    public static final class LogoutInterceptor implements Interceptor {
        @Override // okhttp3.Interceptor
        @NotNull
        public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
            Intrinsics.checkNotNullParameter(chain, "chain");
            Request request = chain.request();
            Response response = chain.proceed(request);
            if (response.code() == 401) {
                HttpUrl url = request.url();
                String urlString = request.url().toString();
                String path = url.url().getPath();
                String pathOrEmpty = path == null ? "" : path;
                String headers = request.headers().names().toString();
                String cookie = request.header("cookie");
                // Only cookie names are reported, never their values; a missing cookie header is
                // logged as empty.
                SlsClog.Companion.logToConan("event/userLogout/401", new Pair<>("requestUrl", urlString), new Pair<>("requestUrlPath", pathOrEmpty), new Pair<>("requestHeader", headers), new Pair<>("ZEBRA_YFD_U", String.valueOf(UserInfo.globalId)), new Pair<>("ZEBRA_F", String.valueOf(UserInfo.deviceId)), new Pair<>("cookie", cookie == null ? "" : cookieNames(cookie)));
                LogoutHelper.INSTANCE.createLoginExpiredLogger().info("url:" + chain.request().url().url() + " userId:" + UserSession.getInstance().getUserId());
                UserSession session = UserSession.getInstance();
                String httpUrl = request.url().toString();
                // isTrialLogin starts true and is cleared unless the session is a guest that is
                // not signed in and the request calls the trial login endpoint.
                boolean isTrialLogin = true;
                boolean notLogoutRequest = !kotlin.text.StringsKt.contains(httpUrl, "accounts/android/logout", false);
                LogoutHelper logoutHelper = LogoutHelper.INSTANCE;
                // A 401 from the logout endpoint itself is returned without starting another
                // logout.
                if (!notLogoutRequest) {
                    return response;
                }
                UserSession session2 = UserSession.getInstance();
                if (session2.isSignedIn() || !session2.isGuest() || !kotlin.text.StringsKt.contains(request.url().toString(), "accounts/android/trial/login", false)) {
                    isTrialLogin = false;
                }
                // Example: a guest, not signed in, gets 401 from accounts/android/trial/login.
                // Only a log line is written and the session stays.
                if (isTrialLogin) {
                    logoutHelper.createLoginExpiredLogger().log("trial user attempt to login, do not trigger logout");
                } else if (session.isSignedIn() || session.isGuest()) {
                    // Both checks run again inside the lock on the helper, so concurrent 401
                    // responses run their logouts one at a time.
                    synchronized (logoutHelper) {
                        if (session.isSignedIn()) {
                            logoutHelper.logoutLoggedIn();
                        } else if (session.isGuest()) {
                            logoutHelper.logoutLocal();
                        }
                    }
                }
            } else if (response.code() == 403) {
                // The warning is always logged locally, but sent remotely only when the userid
                // cookie differs from the session user id as a string. A missing cookie (null)
                // also counts as different.
                PersistentCookieStore cookieStore = PersistentCookieStore.getInstance();
                String cookieValue = cookieStore.getCookieValue("userid");
                String message = "HTTP 403 userId:" + UserSession.getInstance().getUserId() + " cId:" + cookieValue + ',' + request.url();
                Logger.getLogger("setUserId").warn(message);
                if (!Intrinsics.areEqual(cookieValue, String.valueOf(UserSession.getInstance().getUserId()))) {
                    SlsClog.Companion.getInstance().logMessage("setUserId", message);
                }
            }
            return response;
        }

        /**
         * Reduces a Cookie header to its names. It splits on ';', keeps the text before the first
         * '=', trims it, drops empty names and joins the rest with '; '. Example: "a=1; b=2;"
         * gives "a; b", and a part without '=' such as "flag" is kept whole.
         */
        private static String cookieNames(String cookie) {
            StringBuilder names = new StringBuilder();
            for (String part : cookie.split(";")) {
                int eq = part.indexOf('=');
                String name = (eq >= 0 ? part.substring(0, eq) : part).trim();
                if (!name.isEmpty()) {
                    if (names.length() > 0) {
                        names.append("; ");
                    }
                    names.append(name);
                }
            }
            return names.toString();
        }
    }
}
