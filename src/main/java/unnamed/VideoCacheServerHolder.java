package unnamed;

import com.danikula.videocache.HttpProxyCacheServer;

/**
 * Holds the one video cache server of the process, made by the first VideoCacheManager.
 */
public final class VideoCacheServerHolder {
    public static HttpProxyCacheServer server;
}
