/*
 * Builder whose create() returns a new SaleTvLiveController tagged with LiveType.TV on every call.
 */
package com.vallenix.zebra.live.engine;

import org.jetbrains.annotations.NotNull;

public final class SaleTvControllerBuilder implements ControllerBuilder {

    @NotNull
    @Override
    public BaseLiveController create() {
        return new com.vallenix.zebra.live.engine.SaleTvLiveController(BaseLiveController.LiveType.TV);
    }
}
