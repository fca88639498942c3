// Stand-in for the AndroidVideoCache library (com.danikula.videocache, served by no registry): the
// rule that bounds the cache on disk.
package com.danikula.videocache.file;

public interface DiskUsage {
}
