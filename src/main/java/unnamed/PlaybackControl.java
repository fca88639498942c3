/*
 * Contract for a controllable component: seek, prepare from source and target strings with two
 * flags and two optional integers, set headers and named int options, start with T data, a
 * HeaderSet and two callbacks, report progress through an S listener, then stop or cancel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PlaybackControl<T, S> {
    void seekTo(long position);

    void prepare(@NotNull String source, @NotNull String target, boolean firstFlag, boolean secondFlag, @Nullable Integer firstValue, @Nullable Integer secondValue);

    void setHeaders(Pair<String, Object>[] headers);

    void setOption(@NotNull String name, int value);

    void start(@Nullable String key, @Nullable T data, @Nullable HeaderSet headerSet, long time, @NotNull Function0<Unit> callback, @NotNull Function0<Unit> otherCallback);

    void setListener(@Nullable ProgressListener<S> listener);

    void stop(boolean force);

    void cancel();
}
