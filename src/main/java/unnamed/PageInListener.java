/*
 * Logs analytics when the login SDK reports that its login page has opened. Only result code
 * "200087" counts, and only while AuthLoginHelper.authPageShown is false; the flag is set before
 * logging, so repeat reports are ignored until other code clears it. pageFrom, fixed at
 * construction, picks the event: 1 logs the guide page entry with the image URL and fail type, and
 * any other value logs the login page entry carrying that value.
 */
package unnamed;

import com.cmic.gen.sdk.view.GenLoginPageInListener;
import com.vallenix.android.zebraenglish.authlogin.activity.AuthLoginHelper;
import com.vallenix.android.zebraenglish.lesson.data.LoginPop;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class PageInListener implements GenLoginPageInListener {
    public final int pageFrom;

    @Override
    public final void onLoginPageInComplete(String resultCode, JSONObject jsonObject) {
        AuthLoginHelper authLoginHelper = AuthLoginHelper.INSTANCE;
        int i = this.pageFrom;
        authLoginHelper.logDebug("toAuthPage pageInListener resultCode=" + resultCode + " jsonObject=" + jsonObject + " authPageShown=" + AuthLoginHelper.authPageShown);
        if (Intrinsics.areEqual(resultCode, "200087") && !AuthLoginHelper.authPageShown) {
            AuthLoginHelper.authPageShown = true;
            if (i == 1) {
                Pair[] pairs = new Pair[4];
                pairs[0] = new Pair<>("phonestatus", 1);
                pairs[1] = new Pair<>("pagefrom", 1);
                LoginPop loginPop = AuthLoginHelper.loginPop;
                // The image URL is null when no loginPop is set.
                pairs[2] = new Pair<>("imageurl", loginPop != null ? loginPop.getImageUrl() : null);
                pairs[3] = new Pair<>("failtype", AuthLoginHelper.failType);
                Analytics.logEvent("/expose/LoginGuidePage/enter", pairs);
                return;
            }
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair<>("phonestatus", 1);
            pairs[1] = new Pair<>("pagefrom", Integer.valueOf(i));
            // Unlike the guide-page branch, this event is logged with a numeric id and only two
            // fields.
            Analytics.logEventWithId("/expose/LoginPage/enter", 17449L, pairs);
        }
    }

    public PageInListener(int i) {
        this.pageFrom = i;
    }
}
