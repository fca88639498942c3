// Stand-in for the AndroidVideoCache library (com.danikula.videocache, served by no registry): keeps
// the cache under a total size in bytes.
package com.danikula.videocache.file;

public class TotalSizeLruDiskUsage implements DiskUsage {
    public final long maxSize;

    public TotalSizeLruDiskUsage(long maxSize) {
        this.maxSize = maxSize;
    }
}
