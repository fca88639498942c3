// Stand-in for the carrier one-key login SDK (com.cmic, not served by any registry). The sign-in service
// is not rebuilt: this device has no carrier sign-in, so every request answers with a failure code (not
// the SDK's success code 103000) and no token or phone number, and the network has no operator.
package com.cmic.sso.sdk.auth;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthnHelper {
    /** Answered for every request: no carrier sign-in here; the app falls back to its normal login. */
    public static final int RESULT_NOT_SIGNED_IN = 200010;

    private static AuthnHelper instance;

    private AuthnHelper() {
    }

    public static synchronized AuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AuthnHelper();
        }
        return instance;
    }

    /** operatortype 0: no carrier. */
    public JSONObject getNetworkType(Context context) {
        return result("operatortype", 0);
    }

    public void getPhoneInfo(String appId, String appKey, TokenListener listener) {
        listener.onGetTokenComplete(result("resultCode", RESULT_NOT_SIGNED_IN));
    }

    public void loginAuth(String appId, String appKey, TokenListener listener) {
        listener.onGetTokenComplete(result("resultCode", RESULT_NOT_SIGNED_IN));
    }

    private static JSONObject result(String key, int value) {
        JSONObject json = new JSONObject();
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
