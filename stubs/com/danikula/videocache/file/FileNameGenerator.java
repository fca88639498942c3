// Stand-in for the AndroidVideoCache library (com.danikula.videocache, served by no registry): names
// the cache file of a url.
package com.danikula.videocache.file;

public interface FileNameGenerator {
    String generate(String url);
}
