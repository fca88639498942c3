/*
 * Builder that collects an optional user data blocker and creates a LectureLiveController with it.
 */
package com.vallenix.zebra.live.engine;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LectureControllerBuilder implements ControllerBuilder{

    @Nullable
    private SendingUserDataBlocker blockStrategy;

    @NotNull
    public final LectureControllerBuilder blockStrategy(@Nullable SendingUserDataBlocker blockStrategy) {
        this.blockStrategy = blockStrategy;
        return this;
    }

    @Override
    @NotNull
    public BaseLiveController create() {
        return new LectureLiveController(this.blockStrategy);
    }
}
