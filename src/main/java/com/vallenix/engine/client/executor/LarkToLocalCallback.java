package com.vallenix.engine.client.executor;

/**
 * Receives event strings from native code.
 */
public interface LarkToLocalCallback {
    /**
     * native to java
     */
    void onLarkMessage(String event);
}
