/*
 * Answers host lookups from cached HTTP DNS results and refreshes those results on a single-thread
 * executor. getInstance lazily builds one shared manager from the player config's provider. lookup
 * records each lookup, hit and miss on the listener and returns null on a miss. Otherwise it picks
 * one entry at random, preferring fresh entries, then usable ones, then any cached entry.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.net.InetAddress;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class DnsManager {
    public static DnsManager instance;
    public HttpDnsProvider config;
    public DnsEventListener cache;
    public HostResolver hostResolver;
    public Executor executor = Executors.newSingleThreadExecutor();
    public Random random = new Random();
    public DnsServiceBase selector;

    @Nullable
    public static DnsManager getInstance() {
        // Double-checked lazy creation; while no provider is configured nothing is stored, so a
        // later call tries again.
        if (instance == null) {
            synchronized (DnsManager.class) {
                if (instance == null) {
                    HttpDnsProvider providerConfig = PlayerConfigManager.getInstance().getProviderConfig();
                    if (providerConfig == null) {
                        return null;
                    }
                    instance = new DnsManager(providerConfig);
                }
            }
        }
        return instance;
    }

    public DnsManager(HttpDnsProvider appInfoBase) {
        this.config = appInfoBase;
        this.cache = new DnsEventListener.Default();
        this.hostResolver = new DefaultHostResolver(appInfoBase.getContext(), appInfoBase.getConfig().diskCacheConfig);
        this.selector = new ConfigCipher(this.cache, appInfoBase.getConfig());
    }

    @Nullable
    public AddressResult lookup(String host, boolean force) {
        // force skips only the enabled check; a disabled provider is then still looked up in the
        // cache.
        if (!force) {
            if (!this.config.isEnabled()) {
                return null;
            }
        }
        this.cache.recordLookup(host);
        boolean async = true;
        List<HostResolution> entries = this.hostResolver.get(host);
        if (ArrayUtils.isCollectionEmpty(entries)) {
            if (!DomainValidator.isExcluded(host)) {
                this.executor.execute(new HttpDnsResolveTask(this, host));
            }
            this.cache.recordMiss(host);
            return null;
        }
        List<HostResolution> usable = this.hostResolver.selectUsable(entries);
        List<HostResolution> candidates = this.hostResolver.selectFresh(usable);
        // Usable entries make this a hit and clear async. async stays true only when every cached
        // entry was rejected, and the answer then comes from the raw entries.
        if (!ArrayUtils.isCollectionEmpty(usable)) {
            this.cache.recordHit(host);
            entries = usable;
            async = false;
        }
        // No fresh entries: refresh in the background and fall back to what is known
        if (ArrayUtils.isCollectionEmpty(candidates)) {
            this.executor.execute(new HttpDnsResolveTask(this, host));
            candidates = entries;
        }
        // Example: three cached entries, two usable, none fresh: a refresh is queued, and one of
        // the two usable entries is picked at random with async false.
        return new AddressResult((List<InetAddress>) candidates.get(this.random.nextInt(candidates.size())).addresses, async);
    }

    public static class AddressResult {
        public final List<InetAddress> addresses;
        public final boolean async;

        public AddressResult(List<InetAddress> list, boolean async) {
            this.addresses = list;
            this.async = async;
        }
    }
}
