// Stand-in for the AndroidVideoCache library (com.danikula.videocache, served by no registry): gives
// the extra request headers of a url.
package com.danikula.videocache.headers;

public interface HeaderInjector {
}
