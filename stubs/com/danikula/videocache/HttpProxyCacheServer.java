// Stand-in for the AndroidVideoCache library (com.danikula.videocache, served by no registry): the
// cache server, made from its Config; the app reads the config back.
package com.danikula.videocache;

public class HttpProxyCacheServer {
    public final Config config;

    public HttpProxyCacheServer(Config config) {
        this.config = config;
    }
}
