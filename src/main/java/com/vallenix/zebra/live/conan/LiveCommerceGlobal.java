/*
 * Process-wide error flag kept in static fields behind the INSTANCE singleton; reads come from
 * innerErrorNotOccurred, and reset puts it back to true.
 */
package com.vallenix.zebra.live.conan;

import com.vallenix.zebra.live.util.conanliveassert.ConanLiveAssert;

import org.jetbrains.annotations.NotNull;

public final class LiveCommerceGlobal {

    @NotNull
    public static final LiveCommerceGlobal INSTANCE;

    private static boolean innerErrorNotOccurred = true;

    private static boolean errorNotOccurred = true;

    private LiveCommerceGlobal() {
    }

    public final boolean getErrorNotOccurred() {
        return innerErrorNotOccurred;
    }

    public final void reset() {
        innerErrorNotOccurred = true;
    }

    /**
     * Writes both static fields, then hands the negated value to the assertion helper.
     */
    public final void setErrorNotOccurred(boolean errorNotOccurred) {
        LiveCommerceGlobal.errorNotOccurred = errorNotOccurred;
        innerErrorNotOccurred = errorNotOccurred;
        ConanLiveAssert.INSTANCE.assert_(!errorNotOccurred, "errorOccurred should not be set to true!");
    }

    static {
        LiveCommerceGlobal instance = new LiveCommerceGlobal();
        INSTANCE = instance;
    }
}
