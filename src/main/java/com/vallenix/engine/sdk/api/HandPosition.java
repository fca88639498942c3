/*
 * Hand box whose four edges are annotated as fractions from 0 to 1; the range is an annotation
 * only, and each edge starts at 0.
 */
package com.vallenix.engine.sdk.api;

import androidx.annotation.FloatRange;

/**
 * 手势框信息
 */
public class HandPosition {
    @FloatRange(from = 0, to = 1)
    public float left = 0;
    @FloatRange(from = 0, to = 1)
    public float top = 0;
    @FloatRange(from = 0, to = 1)
    public float right = 0;
    @FloatRange(from = 0, to = 1)
    public float bottom = 0;
}
