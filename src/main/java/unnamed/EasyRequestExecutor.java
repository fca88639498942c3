/*
 * Contract for running a resource download request with callbacks for progress, errors, durations,
 * retries, headers and results. Callers either pass each field to execute or hand a
 * ResourceLoadOptions to submit, which unpacks it. The nested Defaults class carries the shared
 * submit body and the helper that fills in default arguments.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EasyRequestExecutor {

    public static final class Defaults {
        public static void submit(@NotNull EasyRequestExecutor easyRequestExecutor, @NotNull ResourceLoadOptions easyRequest) {
            // Throws NullPointerException when the request is null, before anything reaches
            // execute.
            Intrinsics.checkNotNullParameter(easyRequest, "zbEasyRequest");
            // Unpacks every request field in order into execute; adding a field to ResourceLoadOptions
            // requires updating this call and execute's signature.
            easyRequestExecutor.execute(easyRequest.flatResourceUrls, easyRequest.extraResourceUrls, easyRequest.uiOnSuccessCallback, easyRequest.onProgress, easyRequest.onError, easyRequest.enabled, easyRequest.onDuration, easyRequest.onRetry, easyRequest.retainCache, easyRequest.timeoutMillis, easyRequest.onHeaders, easyRequest.onResult, easyRequest.maxRetries, easyRequest.fallback);
        }

        // Bits in the mask select which arguments fall back to their default values.
        public static void execute$default(EasyRequestExecutor easyRequestExecutor, List flatResourceUrls, List backupResourceUrls, Function0 uiOnSuccessCallback, Function1 onProgress, Function1 onError, boolean enabled, Function1 onDuration, Function1 onRetry, boolean retainCache, long timeoutMillis, Function1 onHeaders, Function1 onResult, int maxRetries, DownloadExtra fallback, int mask, Object marker) {
            // The first three arguments always pass through unchanged, because bits 0x1, 0x2 and
            // 0x4 are not checked. Example: mask 0x118 nulls onProgress and onError, sets
            // retainCache to true, and leaves the rest as passed. The defaults are null callbacks,
            // enabled false, retainCache true, timeout 0, zero retries and no fallback.
            easyRequestExecutor.execute(flatResourceUrls, backupResourceUrls, uiOnSuccessCallback, (mask & 8) != 0 ? null : onProgress, (mask & 0x10) != 0 ? null : onError, (mask & 0x20) != 0 ? false : enabled, (mask & 0x40) != 0 ? null : onDuration, (mask & 0x80) != 0 ? null : onRetry, (mask & 0x100) != 0 ? true : retainCache, (mask & 0x200) != 0 ? 0L : timeoutMillis, (mask & 0x400) != 0 ? null : onHeaders, (mask & 0x800) != 0 ? null : onResult, (mask & 0x1000) != 0 ? 0 : maxRetries, (mask & 0x2000) != 0 ? null : fallback);
        }
    }

    void cancel();

    void execute(@NotNull List<String> flatResourceUrls, @Nullable List<String> backupResourceUrls, @NotNull Function0<Unit> uiOnSuccessCallback, @Nullable Function1<? super Float, Unit> onProgress, @Nullable Function1<? super Throwable, Unit> onError, boolean enabled, @Nullable Function1<? super Long, Unit> onDuration, @Nullable Function1<? super Integer, Unit> onRetry, boolean retainCache, long timeoutMillis, @Nullable Function1<? super Pair<String, String>[], Unit> onHeaders, @Nullable Function1<? super DownloadResult, Unit> onResult, int maxRetries, @Nullable DownloadExtra fallback);

    @Nullable
    DownloadTask2 getTask();

    boolean isRunning();

    void reset();

    default void submit(@NotNull ResourceLoadOptions zbEasyRequest) {
        Defaults.submit(this, zbEasyRequest);
    }
}
