package com.vallenix.engine.beauty;

import com.vallenix.engine.sdk.api.BeautyParam;

/**
 * The beauty settings from the engine parameters (on/off, retry on error, retry count and timeout)
 * and the current beauty degrees.
 */
public class BeautyManagerConfig {
    public boolean enable;
    public boolean tryOnError;
    public int tryTimesMax;
    public int tryTimeout;
    public BeautyParam beautyParam = new BeautyParam();
}
