/*
 * Playback controller contract that adds a setter for a callback taking an activity handle and a
 * function of an Integer and a Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public interface ResultListener2 extends PlaybackController2 {
    void setResultCallback(@NotNull ActivityHandle activityHandle, Function2<Integer, Boolean, kotlin.Unit> function2);
}
