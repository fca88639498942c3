/*
 * An IOException that keeps its cause in its own field. getCause returns that field and toString
 * appends it, so a wrapped error appears after "cause is".
 */
package com.zensazo.android.common.exception;

import java.io.IOException;


public class YtkException extends IOException {

    private static final long serialVersionUID = 2266103684875262316L;

    private Throwable cause;
    @Override public Throwable getCause() {
        return cause;
    }

    @Override public String toString() {
        return super.toString() + " \ncause is " + cause;
    }

    public YtkException(String message) {
        super(message);
    }

    public YtkException(Throwable cause) {
        // The message is built from the cause's string form, for example
        // "cause=java.io.EOFException".
        this("cause=" + cause);
        this.cause = cause;
    }

    public YtkException() {}

    public YtkException(String message, Throwable cause) {
        this(message);
        this.cause = cause;
    }
}
