// Stands in for android-startup's StartupException (com.rousetime.android_startup.execption).
package com.rousetime.android_startup.execption;

public class StartupException extends RuntimeException {
    public StartupException(String message) {
        super(message);
    }

    public StartupException(Throwable cause) {
        super(cause);
    }
}
