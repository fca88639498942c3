/*
 * Adapts the SDK's token callback to a two-argument function that receives the result code and the
 * token.
 */
package unnamed;

import com.cmic.sso.sdk.auth.TokenListener;
import com.vallenix.android.zebraenglish.authlogin.quicklogin.QuickLoginAuthnSDKHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class QuickLoginTokenListener implements TokenListener {

    public final Function2 onComplete;

    public QuickLoginTokenListener(Function2 function2) {
        this.onComplete = function2;
    }

    @Override
    public final void onGetTokenComplete(JSONObject jSONObject) {
        Function2 function2 = this.onComplete;
        // Throws when the listener was built with a null callback.
        Intrinsics.checkNotNullParameter(function2, "$onComplete");
        QuickLoginAuthnSDKHelper.INSTANCE.logMessage("loginAuth onGetTokenComplete json=" + jSONObject);
        // A null response gives code -1 and a null token; a response without the keys gives code 0
        // and an empty token, because of JSONObject's opt defaults.
        int optInt = jSONObject != null ? jSONObject.optInt("resultCode") : -1;
        String token = jSONObject != null ? jSONObject.optString("token") : null;
        function2.invoke(Integer.valueOf(optInt), token);
    }
}
