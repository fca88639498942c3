package com.vivo.push.util;

/**
 * Stand-in for the vivo push SDK's exception (no registry serves that SDK).
 */
public class VivoPushException extends Exception {
    public VivoPushException(String message) {
        super(message);
    }
}
