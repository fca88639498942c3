/*
 * Carries a scene name and a request id; each starts as the four-letter text "null", not a null
 * reference.
 */
package com.vallenix.engine.sdk.api;

/**
 * 场景信息
 */
public class SceneInfo {
    /**
     * 场景名称
     */
    public String scene = "null";

    public String requestId = "null";
}
