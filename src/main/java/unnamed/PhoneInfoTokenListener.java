/*
 * Handles the reply to a phone-info token request. It logs the raw reply and then records in
 * AuthLoginHelper's static fields that the request is over, whether it succeeded and its result
 * code. It reports the code as an event and finally runs onEnd.
 */
package unnamed;

import com.cmic.gen.sdk.auth.GenTokenListener;
import com.vallenix.android.zebraenglish.authlogin.activity.AuthLoginHelper;
import com.vallenix.android.zebraenglish.log.SlsClog;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class PhoneInfoTokenListener implements GenTokenListener {

    public final Function0 onEnd;

    public PhoneInfoTokenListener(Function0 onEnd) {
        this.onEnd = onEnd;
    }

    @Override
    public final void onGetTokenComplete(int i, JSONObject jSONObject) {
        Function0 function0 = this.onEnd;
        Intrinsics.checkNotNullParameter(function0, "$onEnd");
        AuthLoginHelper.INSTANCE.logInfo("getPhoneInfo onGetTokenComplete var1=" + i + " json=" + jSONObject);
        AuthLoginHelper.isGettingPhoneInfo = false;
        Integer num = null;
        // JSONObject.optInt returns 0 when resultCode is absent, so only a null JSON leaves num
        // null.
        if (jSONObject != null) {
            num = Integer.valueOf(jSONObject.optInt("resultCode"));
        }
        // Counts as available only when the code equals 103000; a null reply gives false.
        AuthLoginHelper.isPhoneInfoAvailable = num != null && num.intValue() == 103000;
        // A null reply is stored as -1, while a reply without resultCode is stored as 0.
        int intValue = num == null ? -1 : num.intValue();
        AuthLoginHelper.phoneInfoResultCode = intValue;
        SlsClog.Companion companion = SlsClog.Companion;
        SlsClog clog = SlsClog.Companion.getInstance();
        // A null code is logged as the text "null".
        String valueOf = String.valueOf(num);
        Objects.requireNonNull(clog);
        SlsClog.Companion.event().extra("resultCode", valueOf).i("account/getPhoneInfo");
        // Runs last, so the callback sees the updated AuthLoginHelper state.
        function0.invoke();
    }
}
