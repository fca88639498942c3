/*
 * Routes the result of a token request to one of three optional callbacks, chosen by the
 * resultCode in the returned JSON. A static flag on AuthLoginHelper lets only the first completion
 * dispatch; any later call just logs.
 */
package unnamed;

import com.cmic.gen.sdk.auth.GenTokenListener;
import com.vallenix.android.zebraenglish.authlogin.activity.AuthLoginHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class AuthTokenCallback implements GenTokenListener {
    public final Function0 onVerified;
    public final Function0 onFallback;
    public final Function3 onResult;

    @Override // com.cmic.gen.sdk.auth.GenTokenListener
    public final void onGetTokenComplete(int i, JSONObject jSONObject) {
        Function0 function0 = this.onVerified;
        Function0 function02 = this.onFallback;
        Function3 function3 = this.onResult;
        AuthLoginHelper.INSTANCE.logDebug("toAuthPage onGetTokenComplete var1=" + i + " json=" + jSONObject + " authLoginCallbackInvoked=" + AuthLoginHelper.authPageFailed);
        // The shared flag is set before dispatching, so even a null JSON uses up the single
        // dispatch.
        if (!AuthLoginHelper.authPageFailed) {
            AuthLoginHelper.authPageFailed = true;
            Integer valueOf = jSONObject != null ? Integer.valueOf(jSONObject.optInt("resultCode")) : null;
            String optString = jSONObject != null ? jSONObject.optString("token") : null;
            boolean z = false;
            // Example: code 200023 runs onVerified and 200020 runs onFallback. Any other code goes
            // to onResult, whose first argument is true only for 103000. That includes a null JSON
            // (null code) and a JSON without resultCode, which optInt turns into 0. A null
            // callback is skipped silently.
            if (valueOf == null || valueOf.intValue() != 200023) {
                if (valueOf == null || valueOf.intValue() != 200020) {
                    if (function3 != null) {
                        if (valueOf != null && valueOf.intValue() == 103000) {
                            z = true;
                        }
                        function3.invoke(Boolean.valueOf(z), valueOf, optString);
                    }
                } else if (function02 != null) {
                    function02.invoke();
                }
            } else if (function0 != null) {
                function0.invoke();
            }
        }
    }

    public AuthTokenCallback(Function0 function0, Function0 function02, Function3 function3) {
        this.onVerified = function0;
        this.onFallback = function02;
        this.onResult = function3;
    }
}
