// Stand-in for the AndroidVideoCache library (com.danikula.videocache, served by no registry): keeps
// the cache under a number of files.
package com.danikula.videocache.file;

public class TotalCountLruDiskUsage implements DiskUsage {
    public final int maxCount;

    public TotalCountLruDiskUsage(int maxCount) {
        this.maxCount = maxCount;
    }
}
