// Stands in for android-startup's StartupConfig (the fork the app uses; no registry serves it), in
// the library's own package. Fields keep the short names the callers read (e).
package com.rousetime.android_startup.model;

import java.util.List;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

/**
 * How one run of the startup graph goes: the anchors it runs, how long await() waits, and what
 * is called when it completes or breaks.
 */
public final class StartupConfig {
    public final LoggerLevel a;
    /** await() timeout in milliseconds. */
    public final long b;
    public final Function1<? super CompleteInfo, ?> c;
    public final boolean d;
    /** false: the run is switched off. */
    public final boolean e;
    public final boolean f;
    /** Class names of the anchor startups the run reaches. */
    public final List<String> g;
    /** Called with a message when the graph cannot be run (a missing or cyclic dependency). */
    public final Function1<? super String, ?> h;
    /** Executor for background startups that name none; null for the default one. */
    public final Executor i;

    public StartupConfig(LoggerLevel loggerLevel, long awaitTimeout, Function1<? super CompleteInfo, ?> listener,
            boolean openStatistic, boolean enabled, boolean debug, List<String> anchors,
            Function1<? super String, ?> onBreak, Executor executor) {
        this.a = loggerLevel;
        this.b = awaitTimeout;
        this.c = listener;
        this.d = openStatistic;
        this.e = enabled;
        this.f = debug;
        this.g = anchors;
        this.h = onBreak;
        this.i = executor;
    }

    /** What a completed run reports: the startups that ran, in the order they finished. */
    public static final class CompleteInfo {
        private final List<String> tasks;

        public CompleteInfo(List<String> tasks) {
            this.tasks = tasks;
        }

        public List<String> getTasks() {
            return tasks;
        }
    }
}
