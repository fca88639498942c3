// Stand-in for the AndroidVideoCache library (com.danikula.videocache, served by no registry): adds
// no headers.
package com.danikula.videocache.headers;

public class EmptyHeadersInjector implements HeaderInjector {
}
