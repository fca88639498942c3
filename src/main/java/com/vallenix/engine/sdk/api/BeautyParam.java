package com.vallenix.engine.sdk.api;

import androidx.annotation.FloatRange;

/**
 * 0 to 1 美颜等级划分
 */
public class BeautyParam {

    /**
     * 美白程度
     * 0 to 1
     */
    @FloatRange(from = 0.0f, to = 1.0f)
    public float whitenDegree = 0.0f;

    /**
     * 磨皮程度
     * 0 to 1
     */
    @FloatRange(from = 0.0f, to = 1.0f)
    public float smoothDegree = 0.0f;

    /**
     * 大眼程度
     * 0 to 1
     */
    @FloatRange(from = 0.0f, to = 1.0f)
    public float eyeDegree = 0.0f;

    /**
     * 瘦脸程度
     * 0 to 1
     */
    @FloatRange(from = 0.0f, to = 1.0f)
    public float cheekDegree = 0.0f;

}
