/*
 * Plain mutable record of one download attempt: resource, CDN hit, bytes done and total, error,
 * duration, network state and file name.
 */
package com.vallenix.engine.download;

public class DownloadStatisticInfo {
    public int resourceId;
    public boolean isHitCdn;
    public long downloadedSizeBytes;
    public long totalSizeBytes;
    public int errorCode;
    public String errorMsg;
    public long durationMs;
    public boolean networkAvailable;
    public String fileName;
}
