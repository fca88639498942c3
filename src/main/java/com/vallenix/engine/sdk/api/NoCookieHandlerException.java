package com.vallenix.engine.sdk.api;

/**
 * Thrown when the engine is given a user config before a default CookieHandler is installed.
 */
public class NoCookieHandlerException extends Exception {
    public NoCookieHandlerException() {
        super("No default CookieHandler is installed");
    }
}
