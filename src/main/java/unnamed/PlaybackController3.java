/*
 * Declares playback control: loading a source through a Kotlin suspend call, switching sources
 * with optional callbacks, seeking, stopping, releasing and querying state. DefaultImpls forwards
 * its overload to the instance switchSource.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PlaybackController3 {

    /**
     * This is the compiled form of a Kotlin suspend function. The returned Object is either the
     * PlaybackResult or the coroutine-suspended marker, in which case the result is later passed
     * to the continuation.
     */
    @Nullable
    Object loadData(boolean flag, @Nullable PlayerSource playerSource, @NotNull kotlin.coroutines.Continuation<? super PlaybackResult> continuation);

    void release();

    boolean isPlaying();

    void stop();

    void seekTo(int seconds);

    void switchSource(boolean result, @Nullable PlayerSource playerSource, @Nullable MarsUpdateCallback marsUpdateCallback, @Nullable Function1<? super Boolean, kotlin.Unit> function1);

    @Nullable
    String getSourceUrl();

    int getState();

    boolean isLoading();

    boolean isReady();

    final class DefaultImpls {
        /**
         * 实现一个所有传参不设置的重载的接口方法
         */
        public static void switchSource(PlaybackController3 playbackController, boolean result, PlayerSource playerSource, MarsUpdateCallback marsUpdateCallback, Function1 function1, int mask, Object handler) {
            // The result, source, callback and function are forwarded as supplied; the mask and
            // handler parameters do not affect the call.
            playbackController.switchSource(result, playerSource, marsUpdateCallback, function1);
        }
    }
}
