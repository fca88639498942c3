/*
 * A process-wide flag, stored in a static field behind a singleton, recording whether a mic-apply
 * cancel is the first; it starts true and changes only through the setter.
 */
package com.vallenix.zebra.live.module.large;

import org.jetbrains.annotations.NotNull;

public final class MicCancelApplyHelper {
    @NotNull
    public static final MicCancelApplyHelper INSTANCE = new MicCancelApplyHelper();
    private static boolean firstMicCancelApply = true;

    private MicCancelApplyHelper() {
    }

    public final boolean getFirstMicCancelApply() {
        return firstMicCancelApply;
    }

    public final void setFirstMicCancelApply(boolean firstMicCancelApply) {
        MicCancelApplyHelper.firstMicCancelApply = firstMicCancelApply;
    }
}
