package unnamed;

import java.util.List;

import kotlin.Pair;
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
    public final Function0<VoidResult> uiOnSuccessCallback;
    @Nullable
    public final Function1<Float, VoidResult> onProgress;
    @Nullable
    public final Function1<Throwable, VoidResult> onError;
    public final boolean enabled;
    @Nullable
    public final Function1<Long, VoidResult> onDuration;
    @Nullable
    public final Function1<Integer, VoidResult> onRetry;
    public final boolean retainCache;
    public final long timeoutMillis;
    @Nullable
    public final Function1<Pair<String, String>[], VoidResult> onHeaders;
    @Nullable
    public final Function1<DownloadResult, VoidResult> onResult;
    public final int maxRetries;
    @Nullable
    public final DownloadExtra fallback;

    /**
     * Only flatResourceUrls and uiOnSuccessCallback are checked for null; every other reference
     * may be null and must be tested before use.
     */
    public ResourceLoadOptions(@NotNull List<String> flatResourceUrls, @Nullable List<String> extraResourceUrls,
            @NotNull Function0<VoidResult> uiOnSuccessCallback, @Nullable Function1<? super Float, VoidResult> onProgress,
            @Nullable Function1<? super Throwable, VoidResult> onError, boolean enabled,
            @Nullable Function1<? super Long, VoidResult> onDuration,
            @Nullable Function1<? super Integer, VoidResult> onRetry, boolean retainCache, long timeoutMillis,
            @Nullable Function1<? super Pair<String, String>[], VoidResult> onHeaders,
            @Nullable Function1<? super DownloadResult, VoidResult> onResult, int maxRetries,
            @Nullable DownloadExtra fallback) {
        NullSafety.checkParameterNotNull(flatResourceUrls, "flatResourceUrls");
        NullSafety.checkParameterNotNull(uiOnSuccessCallback, "uiOnSuccessCallback");
        this.flatResourceUrls = flatResourceUrls;
        this.extraResourceUrls = extraResourceUrls;
        this.uiOnSuccessCallback = uiOnSuccessCallback;
        // The casts narrow wildcard parameter types to the field types; reading through the
        // narrowed type is sound because each function only consumes its argument.
        this.onProgress = (Function1<Float, VoidResult>) onProgress;
        this.onError = (Function1<Throwable, VoidResult>) onError;
        this.enabled = enabled;
        this.onDuration = (Function1<Long, VoidResult>) onDuration;
        this.onRetry = (Function1<Integer, VoidResult>) onRetry;
        this.retainCache = retainCache;
        // The value is stored as given, with no check that timeoutMillis or maxRetries are
        // positive.
        this.timeoutMillis = timeoutMillis;
        // The array element type prevents a direct cast, so it goes through the raw Function1
        // first.
        this.onHeaders = (Function1<Pair<String, String>[], VoidResult>) (Function1) onHeaders;
        this.onResult = (Function1<DownloadResult, VoidResult>) onResult;
        this.maxRetries = maxRetries;
        this.fallback = fallback;
    }
}
