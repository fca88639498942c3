/*
 * Immutable holder of a list of integer types and a trigger string; the no-arg constructor sets an
 * empty list and an empty string.
 */
package com.vallenix.zebra.live.module.webapp.jsinterface.bean;

import com.vallenix.zebra.live.module.webkits.jsinterface.bean.LiveBaseBean;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SetOnProtoBean extends LiveBaseBean {

    @NotNull
    private final List<Integer> types;

    @NotNull
    private final String trigger;

    @NotNull
    public final List<Integer> getTypes() {
        return this.types;
    }

    @NotNull
    public final String getTrigger() {
        return this.trigger;
    }

    public SetOnProtoBean(@NotNull List<Integer> types, @NotNull String trigger) {
        super();
        // The list is stored as passed, not copied, so changes the caller makes remain visible.
        this.types = types;
        this.trigger = trigger;
    }

    public SetOnProtoBean() {
        // Collections.emptyList is immutable, so adding to getTypes() on a default bean throws.
        this(Collections.<Integer>emptyList(), "");
    }
}
