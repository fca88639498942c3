/*
 * Turns the result of one bridged call into a response for YTKJsBridge: it copies the request
 * JSON, adds either the error message with code -1 or the value as ret with code 0, stamps the
 * call id and sends it.
 */
package unnamed;

import android.webkit.ValueCallback;

import com.vallenix.android.ytkjsbridge.YTKJsBridge;

import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class JsBridgeResultCallback implements ValueCallback<Object> {
    public final long callId;
    public final YTKJsBridge bridge;
    public final JSONObject request;

    public JsBridgeResultCallback(JSONObject jSONObject, long callId, YTKJsBridge yTKJsBridge) {
        this.request = jSONObject;
        this.callId = callId;
        this.bridge = yTKJsBridge;
    }

    @Override
    public final void onReceiveValue(@Nullable Object result) {
        try {
            // Reparsing the request text gives a separate copy, so the stored request stays
            // unchanged; any callId already in it is overwritten below.
            JSONObject response = new JSONObject(this.request.toString());
            if (result instanceof Throwable) {
                response.put("message", ((Throwable) result).getMessage());
                response.put("code", -1);
            } else {
                response.put("ret", result);
                response.put("code", 0);
            }
            response.put("callId", this.callId);
            this.bridge.sendResponse(response);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast a no-op, so the original exception is thrown as is; the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
