/*
 * OkHttp interceptor that passes every request through unchanged while the static blockEnabled
 * switch is off. While the switch is on, it lets a request through only when its method and
 * id-normalised path match an entry in the configured allowed call rules. Any other call is
 * cancelled, reported as a BlockRequest event and failed with an IOException.
 */
package unnamed;

import com.vallenix.android.zebraenglish.util.CarpUtilsKt;
import com.zebra.android.lib.net.NetConfigManager;

import java.io.IOException;

import kotlin.Pair;
import kotlin.text.Regex;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class BlockNetInterceptor implements Interceptor {
    /**
     * Volatile so that a change made on one thread is seen by intercept calls running on OkHttp
     * worker threads.
     */
    public static volatile boolean blockEnabled;
    @NotNull
    public static final BlockNetInterceptor INSTANCE = new BlockNetInterceptor();

    public final Logger.Tree getLogger() {
        return Logger.tag("BlockNetInterceptor");
    }

    @Override
    @NotNull
    public Response intercept(@NotNull Chain chain) throws IOException {
        Request request = chain.request();
        if (!blockEnabled) {
            return chain.proceed(request);
        } else {
            String path = request.url().encodedPath();
            // numeric path segments are normalised so one allow-list entry covers every id
            String formatPath = (new Regex("/\\d+/")).replace(path, "/{id}/");
            // The key has the form METHOD:path, so GET /user/42/profile becomes
            // GET:/user/{id}/profile; a final numeric segment with no trailing slash, as in
            // /user/42, is left as it is.
            String call = request.method() + ":" + formatPath;
            if (NetConfigManager.getConfig().getInterceptorConfig().getAllowedCallRules().contains(call)) {
                return chain.proceed(request);
            } else {
                Call requestCall = chain.call();
                requestCall.cancel();
                Request cancelRequest = requestCall.request();
                // The reported call uses the raw, un-normalised path, unlike the allow-list key.
                call = cancelRequest.method() + ":" + cancelRequest.url().encodedPath();
                CarpUtilsKt.sendWithExtras("BlockRequest", new Pair("call", call));
                throw new IOException(request.url() + " is not a allowed request");
            }
        }
    }


}
