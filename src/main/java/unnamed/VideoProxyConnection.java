/*
 * Shares one caching proxy for a single URL among concurrent client requests. processRequest
 * creates the proxy on first use and counts the client in, serves the request, then release counts
 * it out and shuts the proxy down once no client remains. Cache progress from the proxy reaches
 * the registered listeners through MainThreadNotifier, which replays it on the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.danikula.videocache.ProxyCacheException;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class VideoProxyConnection
{
    /**
     * Number of requests currently using proxy; the proxy lives only while this is above zero.
     */
    public final AtomicInteger clientCount;
    /**
     * Null whenever no client holds it; the next request then builds a fresh one.
     */
    public volatile CachingProxy proxy;
    public final ProxyConfig config;
    public final String url;
    public final List<CacheAvailableListener> listeners;
    public final CacheAvailableListener proxyListener;

    public final synchronized void release() {
        // With two clients the count goes from 2 to 1, keeping the proxy, then from 1 to 0,
        // shutting it down.
        if (this.clientCount.decrementAndGet() <= 0) {
            this.proxy.shutdown();
            this.proxy = null;
        }
    }

    public final CachingProxy newProxy() throws ProxyCacheException {
        final UrlSource source = new UrlSource(this.url, this.config.sourceInfoStore, this.config.headerProvider);
        final ProxyConfig config = this.config;
        // The cache file sits under cacheRoot, named by the config's generator from the URL, and
        // is governed by the config's disk usage policy.
        final String s = config.nameGenerator.generate(this.url);
        DiskUsagePolicy sourceCache = config.diskUsage;
        final CachingProxy httpProxyCache = new CachingProxy(source, new CacheFile(new File(config.cacheRoot, s),
                sourceCache));
        httpProxyCache.listener = this.proxyListener;
        return httpProxyCache;
    }

    /**
     * The proxy is created and the count raised under the same lock as release, so another
     * client's release cannot shut down and null the proxy this call is about to use.
     */
    public void processRequest(final ProxyRequest request, final Socket socket) throws ProxyCacheException, IOException {
        synchronized (this) {
            this.proxy = ((this.proxy == null) ? this.newProxy() : this.proxy);
            this.clientCount.incrementAndGet();
        }
        try {
            this.proxy.processRequest(request, socket);
        }
        finally {
            // Runs even when serving throws, so every counted client is counted out.
            this.release();
        }
    }

    public VideoProxyConnection(final String url, final ProxyConfig config) {
        this.clientCount = new AtomicInteger(0);
        this.listeners = new CopyOnWriteArrayList<CacheAvailableListener>();
        this.url = Objects.requireNonNull(url);
        this.config = Objects.requireNonNull(config);
        // The notifier shares this listeners list, so listeners added later still receive
        // progress.
        this.proxyListener = new MainThreadNotifier(url, this.listeners);
    }

    // Forwards cache progress to the registered listeners on the main thread
    public static final class MainThreadNotifier extends Handler implements CacheAvailableListener
    {
        public final String url;
        public final List<CacheAvailableListener> listeners;

        public MainThreadNotifier(final String url, final List<CacheAvailableListener> listeners) {
            super(Looper.getMainLooper());
            this.url = url;
            this.listeners = listeners;
        }

        @Override
        public void onCacheAvailable(final File file, final String s, final int arg1) {
            final Message obtainMessage = this.obtainMessage();
            obtainMessage.arg1 = arg1;
            obtainMessage.obj = file;
            this.sendMessage(obtainMessage);
        }

        @Override
        public void handleMessage(final Message message) {
            // The copy-on-write list lets listeners change during this loop without a
            // ConcurrentModificationException.
            for (final CacheAvailableListener listener : this.listeners) {
                listener.onCacheAvailable((File)message.obj, this.url, message.arg1);
            }
        }
    }
}
