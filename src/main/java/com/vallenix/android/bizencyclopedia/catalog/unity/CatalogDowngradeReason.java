/*
 * Enumerates catalog downgrade reasons: an unsupported device, a success timeout for Unity, scene
 * or model, a failure or timeout while downloading the Unity container or the model, and an
 * unknown cause. Each constant carries the snake_case string getReason returns.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity;

import org.jetbrains.annotations.NotNull;

public enum CatalogDowngradeReason {
    UNSUPPORTED_DEVICE("unsupported_device"),
    UNITY_SUCCESS_TIMEOUT("unity_success_timeout"),
    SCENE_SUCCESS_TIMEOUT("scene_success_timeout"),
    MODEL_SUCCESS_TIMEOUT("model_success_timeout"),
    UNITY_CONTAINER_DOWNLOAD_FAILED("unity_container_download_failed"),
    MODEL_DOWNLOAD_FAILED("model_download_failed"),
    UNITY_CONTAINER_DOWNLOAD_TIMEOUT("unity_container_download_timeout"),
    MODEL_DOWNLOAD_TIMEOUT("model_download_timeout"),
    UNKNOWN("unknown");

    @NotNull
    private final String reason;

    CatalogDowngradeReason(String reason) {
        this.reason = reason;
    }

    @NotNull
    public final String getReason() {
        return this.reason;
    }
}
