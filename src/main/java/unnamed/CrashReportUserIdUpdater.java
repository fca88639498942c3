/*
 * On onBegin, reports the current account's id to the Bugly crash reporter; on onEnd, resets it to
 * the "unlogin" marker. Debug builds skip both calls, leaving the id untouched.
 */
package unnamed;

import com.tencent.bugly.crashreport.CrashReport;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.service.account.AccountServiceApi;

/**
 * Keeps the crash report user id in step with the login lifecycle.
 */
public final class CrashReportUserIdUpdater implements LifecycleCallback {

    @Override public void onBegin() {
        if (!ProductConfigManager.getInstance().isDebugBuildVersion()) {
            final UserLogic userLogic = AccountServiceApi.INSTANCE.getUserLogic();
            final String userId;
            // Login is checked before guest status, so a logged-in account reports its user id
            // even if isGuest is also true. A guest reports its trial id instead.
            if (userLogic.isLoggedIn()) {
                userId = String.valueOf(userLogic.getUserId());
            } else if (userLogic.isGuest()) {
                userId = String.valueOf(userLogic.getTrialId());
            } else {
                userId = "unlogin";
            }
            CrashReport.setUserId(userId);
        }
    }

    @Override public void onEnd() {
        if (!ProductConfigManager.getInstance().isDebugBuildVersion()) {
            CrashReport.setUserId("unlogin");
        }
    }
}
