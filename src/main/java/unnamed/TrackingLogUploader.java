/*
 * Suspending upload of one tracking log entry. It builds a GET URL from a fixed root plus url and
 * each parameter pair, enqueues it on the shared OkHttp client, and resumes the caller with true
 * on any HTTP response and false on a network failure.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuationImpl;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TrackingLogUploader {
    @Nullable
    public static final Object sendTrackingLog(
        @NotNull String url,
        @NotNull Pair<String, ? extends Object>[] params,
        @NotNull Continuation<? super Boolean> continuation
    ) {
        // Wraps the caller's intercepted continuation so that the OkHttp callback thread can
        // resume it later.
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();

        HttpClientHolder httpClientHolder = HttpClientHolder.INSTANCE;
        Pair[] p = Arrays.copyOf(params, params.length);
        Callback callback = new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(e, "e");
                cancellable.resume(false, null);
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // The body is never read, so the response is closed at once; status codes are not
                // checked, so a 404 still yields true.
                response.close();
                cancellable.resume(true, null);
            }
        };
        Intrinsics.checkNotNullParameter(p, "params");
        StringBuilder sb2 = new StringBuilder("https://tracking-log.example/logstores/app-log-online/track?APIVersion=0.6.0");
        sb2.append("&url=" + url);
        for (Pair<String, Object> pair : p) {
            // Keys and values are appended as they are: url "a" and the pair ("k", 5) add
            // &url=a&k=5.
            sb2.append("&" + pair.component1() + "=" + pair.component2());
        }
        String sb3 = sb2.toString();
        Intrinsics.checkNotNullExpressionValue(sb3, "StringBuilder(ROOT_URL).…   }\n        }.toString()");
        Request request = new Request.Builder().url(sb3).build();
        HttpClientHolder.client.newCall(request).enqueue(callback);

        // Returns the suspension marker unless a callback has already resumed, in which case the
        // Boolean is returned directly.
        return cancellable.getResult();
    }
}
