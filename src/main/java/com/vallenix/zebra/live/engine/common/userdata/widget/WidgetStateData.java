/*
 * Gives WidgetStateData one shared empty instance, returned both by the static getEmptyData() and
 * by Companion.getEmptyData().
 */
package com.vallenix.zebra.live.engine.common.userdata.widget;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class WidgetStateData extends WidgetData {

    /**
     * Created once at class load, and every caller receives this same object rather than a copy.
     */
    @NotNull
    private static final WidgetStateData emptyData = new WidgetStateData();

    @NotNull
    public static final WidgetStateData getEmptyData() {
        return Companion.getEmptyData();
    }

    public static final class Companion {
        @NotNull
        public final WidgetStateData getEmptyData() {
            return WidgetStateData.emptyData;
        }

        private Companion() {
        }

        /**
         * Discards the marker and calls the private constructor; the static Companion field passes
         * null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @NotNull
    public static final WidgetStateData.Companion Companion = new WidgetStateData.Companion((DefaultConstructorMarker) null);
}
