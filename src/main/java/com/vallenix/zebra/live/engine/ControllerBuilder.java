/*
 * Factory contract that produces a non-null BaseLiveController.
 */
package com.vallenix.zebra.live.engine;

import org.jetbrains.annotations.NotNull;

public interface ControllerBuilder {

    @NotNull
    public BaseLiveController create();
}
