/*
 * Lists the four ways a resource download can fail. Each constant's toString gives back its own
 * constant name as a fixed string.
 */
package com.zebra.service.download.component.resourcedownloader;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public enum ErrorType {
    networkError,
    taskCancelled,
    fullDiskError,
    fileVerifyError;

    @NotNull
    @Override
    public String toString() {
        switch (this) {
            case networkError:
                return "networkError";
            case taskCancelled:
                return "taskCancelled";
            case fullDiskError:
                return "fullDiskError";
            case fileVerifyError:
                return "fileVerifyError";
        }
        // No constant reaches this line, but Java needs a return or a throw after a switch over an
        // enum.
        throw new NoWhenBranchMatchedException();
    }
}
