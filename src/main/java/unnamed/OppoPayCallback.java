/*
 * Kotlin callback that receives a payment result string, logs it together with the payment data's
 * pre-pay token, and forwards it to a web page callback through VallenixWebAppApi. The target
 * callback id is kept in the field named prePayToken, which the constructor fills from callbackId.
 */
package unnamed;

import kotlin.Unit;
import android.text.TextUtils;

import com.vallenix.android.zebraenglish.data.OppoPayData;
import com.vallenix.android.zebraenglish.web.VallenixWebAppApi;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class OppoPayCallback implements Function1 {
    public final VallenixWebAppApi webApi;
    public final OppoPayData data;
    public final String prePayToken;

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        VallenixWebAppApi vallenixWebAppApi = this.webApi;
        OppoPayData rmbData = this.data;
        String callbackId = this.prePayToken;
        Objects.requireNonNull(vallenixWebAppApi);
        Logger3.logDebug(vallenixWebAppApi, "oppoPay callback: prePayToken=" + rmbData.getPrePayToken() + ", result=" + it);
        // An empty or null id skips delivery, though the result is still logged. If the first
        // evaluateCallback throws, the error is logged and a second call sends "callback failed"
        // with an empty JSON object. An exception from that second call reaches the invoker.
        if (!TextUtils.isEmpty(callbackId)) {
            try {
                vallenixWebAppApi.evaluateCallback(callbackId, null, it);
            } catch (Exception e) {
                Logger3.logThrowable(vallenixWebAppApi, "oppoPay: callback failed", e);
                vallenixWebAppApi.evaluateCallback(callbackId, "callback failed", "{}");
            }
        }
        return Unit.INSTANCE;
    }

    public OppoPayCallback(VallenixWebAppApi vallenixWebAppApi, OppoPayData oppoPayData, String callbackId) {
        this.webApi = vallenixWebAppApi;
        this.data = oppoPayData;
        this.prePayToken = callbackId;
    }
}
