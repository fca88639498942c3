/*
 * Keeps one widget's current user-data state, its config and a list of events together in a single
 * mutable holder. Events added with addWidgetEvent build up until updateWidgetState replaces the
 * state, which empties the list, so the list only ever holds events recorded since the last state
 * update.
 */
package com.vallenix.zebra.live.module.webapp.demonstration;

import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.widget.WidgetConfig;
import com.vallenix.zebra.live.engine.conan.widget.WidgetEvent;
import com.vallenix.zebra.live.engine.conan.widget.WidgetState;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WidgetCache {

    @Nullable
    private IUserData widgetState;

    @Nullable
    private WidgetConfig widgetConfig;

    @NotNull
    private final List<WidgetEvent> events;

    public WidgetCache(@Nullable IUserData widgetState, @Nullable WidgetConfig widgetConfig) {
        // Starts with a fresh empty ArrayList so that add and clear always work on the list.
        this(widgetState, widgetConfig, new ArrayList<WidgetEvent>());
    }

    public WidgetCache(@Nullable IUserData widgetState, @Nullable WidgetConfig widgetConfig, @NotNull List<WidgetEvent> events) {
        this.widgetState = widgetState;
        this.widgetConfig = widgetConfig;
        // The caller's list is stored as is, not copied, so later adds and clears here also change
        // that list, and it must support add and clear.
        this.events = events;
    }

    @Nullable
    public final IUserData getWidgetState() {
        return this.widgetState;
    }

    public final void setWidgetState(@Nullable IUserData widgetState) {
        this.widgetState = widgetState;
    }

    @Nullable
    public final WidgetConfig getWidgetConfig() {
        return this.widgetConfig;
    }

    public final void setWidgetConfig(@Nullable WidgetConfig widgetConfig) {
        this.widgetConfig = widgetConfig;
    }

    @NotNull
    public final List<WidgetEvent> getEvents() {
        // Returns the live list itself, so changes made through it show up in this cache.
        return this.events;
    }

    public final void updateWidgetState(@NotNull WidgetState newState) {
        this.widgetState = newState;
        // Queued events belong to the state they followed, so replacing the state drops them;
        // three queued events leave zero after this call, while setWidgetState keeps them.
        this.events.clear();
    }

    public final void updateWidgetConfig(@NotNull WidgetConfig newConfig) {
        this.widgetConfig = newConfig;
    }

    public final void addWidgetEvent(@NotNull WidgetEvent event) {
        this.events.add(event);
    }
}
