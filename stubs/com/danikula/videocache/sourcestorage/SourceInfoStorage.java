// Stand-in for the AndroidVideoCache library (com.danikula.videocache, served by no registry): the
// store of what is known of each source url.
package com.danikula.videocache.sourcestorage;

public interface SourceInfoStorage {
}
