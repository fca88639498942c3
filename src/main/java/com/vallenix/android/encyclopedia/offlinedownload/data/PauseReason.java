/*
 * Why a download stopped. The failure handler picks LOW_SPACE or FAILED.
 */
package com.vallenix.android.encyclopedia.offlinedownload.data;

public enum PauseReason {
    USER,
    FAILED,
    NO_NETWORK,
    NO_WIFI,
    LOW_SPACE,
    EXIT_APP
}
