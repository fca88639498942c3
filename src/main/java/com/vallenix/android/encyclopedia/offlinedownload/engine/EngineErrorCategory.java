/*
 * Classifies engine failures. The status listener maps each category to exactly one DownloadError
 * code.
 */
package com.vallenix.android.encyclopedia.offlinedownload.engine;

public enum EngineErrorCategory {
    DISK_FULL,
    DISK_OPS,
    NETWORK,
    UNKNOWN
}
