/*
 * Builder whose create() returns a fresh SaleLiveController on every call, typed as the shared
 * BaseLiveController.
 */
package com.vallenix.zebra.live.engine;

import org.jetbrains.annotations.NotNull;

public final class SaleControllerBuilder implements ControllerBuilder {
    @NotNull
    @Override
    public BaseLiveController create() {
        return new com.vallenix.zebra.live.engine.SaleLiveController();
    }
}
