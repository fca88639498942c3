/*
 * Immutable options for loading resources: the URLs to fetch, callbacks for success, progress,
 * errors, duration, retries, headers and the result, plus flags, a timeout, a retry limit and a
 * fallback. The constructor checks only that the URL list and success callback are non-null and
 * stores every argument unchanged.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ResourceLoadOptions {
    @NotNull
    public final List<String> flatResourceUrls;
    @Nullable
    public final List<String> extraResourceUrls;
    @NotNull
    public final Function0<Unit> uiOnSuccessCallback;
    @Nullable
    public final Function1<Float, Unit> onProgress;
    @Nullable
    public final Function1<Throwable, Unit> onError;
    public final boolean enabled;
    @Nullable
    public final Function1<Long, Unit> onDuration;
    @Nullable
    public final Function1<Integer, Unit> onRetry;
    public final boolean retainCache;
    /**
     * timeoutMillis and maxRetries are stored as given with no range check, so zero or negative
     * values are kept.
     */
    public final long timeoutMillis;
    @Nullable
    public final Function1<Pair<String, String>[], Unit> onHeaders;
    @Nullable
    public final Function1<DownloadResult, Unit> onResult;
    public final int maxRetries;
    @Nullable
    public final DownloadExtra fallback;

    /**
     * Callbacks typed with ? super are accepted, e.g. a Function1 taking Number for progress, and
     * stored under the narrower field type; the casts create no new objects.
     */
    public ResourceLoadOptions(@NotNull List<String> flatResourceUrls, @Nullable List<String> extraResourceUrls,
            @NotNull Function0<Unit> uiOnSuccessCallback, @Nullable Function1<? super Float, Unit> onProgress,
            @Nullable Function1<? super Throwable, Unit> onError, boolean enabled,
            @Nullable Function1<? super Long, Unit> onDuration,
            @Nullable Function1<? super Integer, Unit> onRetry, boolean retainCache, long timeoutMillis,
            @Nullable Function1<? super Pair<String, String>[], Unit> onHeaders,
            @Nullable Function1<? super DownloadResult, Unit> onResult, int maxRetries,
            @Nullable DownloadExtra fallback) {
        Intrinsics.checkNotNullParameter(flatResourceUrls, "flatResourceUrls");
        Intrinsics.checkNotNullParameter(uiOnSuccessCallback, "uiOnSuccessCallback");
        this.flatResourceUrls = flatResourceUrls;
        this.extraResourceUrls = extraResourceUrls;
        this.uiOnSuccessCallback = uiOnSuccessCallback;
        this.onProgress = (Function1<Float, Unit>) onProgress;
        this.onError = (Function1<Throwable, Unit>) onError;
        this.enabled = enabled;
        this.onDuration = (Function1<Long, Unit>) onDuration;
        this.onRetry = (Function1<Integer, Unit>) onRetry;
        this.retainCache = retainCache;
        this.timeoutMillis = timeoutMillis;
        this.onHeaders = (Function1<Pair<String, String>[], Unit>) (Function1) onHeaders;
        this.onResult = (Function1<DownloadResult, Unit>) onResult;
        this.maxRetries = maxRetries;
        this.fallback = fallback;
    }
}
