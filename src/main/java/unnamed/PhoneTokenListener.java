/*
 * Handles a quick-login SDK token response. It reads the result code, token, expiry and
 * security-phone fields from the JSON and caches the phone value on success. It then drains the
 * helper's pending callbacks and hands each one the same four values. A null response is reported
 * as -1, null, -1, null.
 */
package unnamed;

import com.cmic.sso.sdk.auth.TokenListener;
import com.vallenix.android.zebraenglish.authlogin.quicklogin.QuickLoginAuthnSDKHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;

import org.json.JSONObject;

public final class PhoneTokenListener implements TokenListener {
    public final QuickLoginAuthnSDKHelper helper;

    public PhoneTokenListener(QuickLoginAuthnSDKHelper quickLoginAuthnSDKHelper) {
        this.helper = quickLoginAuthnSDKHelper;
    }

    @Override
    public final void onGetTokenComplete(JSONObject json) {
        List<Function4<Integer, String, Integer, String, Unit>> list;
        QuickLoginAuthnSDKHelper quickLoginAuthnSDKHelper = this.helper;
        // The response carries the login token, so only the result code is logged
        QuickLoginAuthnSDKHelper.INSTANCE.logMessage("getPhoneInfo onGetTokenComplete resultCode="
                + (json == null ? -1 : json.optInt("resultCode")));
        // optInt and optString fall back to org.json defaults for a missing key, so only a null
        // response yields -1.
        int resultCode = json == null ? -1 : json.optInt("resultCode");
        String token = json == null ? null : json.optString("token");
        int expiresIn = json == null ? -1 : json.optInt("scripExpiresIn");
        String securityPhone = json == null ? null : json.optString("securityphone");
        // 103000 is the success result code
        if (resultCode == 103000) {
            // A failed code leaves any earlier cached value unchanged.
            QuickLoginAuthnSDKHelper.cachedToken = securityPhone;
        }
        // The list is copied and cleared while holding the helper instance's lock. Callbacks then
        // run outside the lock on that snapshot, so callbacks added meanwhile wait for a later
        // response.
        synchronized (quickLoginAuthnSDKHelper) {
            list = CollectionsKt.toList(QuickLoginAuthnSDKHelper.pendingCallbacks);
            QuickLoginAuthnSDKHelper.pendingCallbacks.clear();
        }
        for (Function4<Integer, String, Integer, String, Unit> clickCoroutineScope : list) {
            clickCoroutineScope.invoke(resultCode, token, Integer.valueOf(expiresIn), securityPhone);
        }
    }
}
