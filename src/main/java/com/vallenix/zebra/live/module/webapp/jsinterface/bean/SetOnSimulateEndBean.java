/*
 * Immutable holder of one trigger string; the no-arg constructor sets it to an empty string.
 */
package com.vallenix.zebra.live.module.webapp.jsinterface.bean;

import com.vallenix.zebra.live.module.webkits.jsinterface.bean.LiveBaseBean;

import org.jetbrains.annotations.NotNull;

public final class SetOnSimulateEndBean extends LiveBaseBean {

    @NotNull
    private final String trigger;

    @NotNull
    public final String getTrigger() {
        return this.trigger;
    }

    public SetOnSimulateEndBean(@NotNull String trigger) {
        super();
        this.trigger = trigger;
    }

    public SetOnSimulateEndBean() {
        this("");
    }
}
