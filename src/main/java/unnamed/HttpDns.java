/*
 * Keeps one process-wide HTTP DNS resolver with a cache from each host to the addresses last
 * answered for it. A lookup reads only the cache. When the entry list for the host is missing,
 * empty or expired, the list is dropped, a new lookup message goes to the handler on its own
 * thread, and the caller gets null and must resolve some other way.
 */
package unnamed;

import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Message;

import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Resolves the api hosts over HTTP DNS. addHost queues a lookup on a background thread
 * (HttpDnsHandler); the answers are kept per host with their time-to-live.
 */
public class HttpDns {
    /**
     * Being volatile lets the double-checked creation in getInstance show other threads a fully
     * built instance.
     */
    private static volatile HttpDns instance;

    public final Map<String, List<DnsEntry>> dnsCache = new ConcurrentHashMap<>();
    public final AtomicLong lastErrorReportTime = new AtomicLong(0L);
    private final HttpDnsHandler handler;

    public static class DnsEntry {
        public final String ip;
        public final long time;
        public final long ttl;

        public DnsEntry(String ip, long time, long ttl) {
            this.ip = ip;
            this.time = time;
            this.ttl = ttl;
        }

        public boolean isExpired() {
            // Both values are added and compared with System.currentTimeMillis, so they must be in
            // milliseconds. An entry with time 1000 and ttl 600 counts as expired once the clock
            // passes 1600.
            return System.currentTimeMillis() > time + ttl;
        }
    }

    private HttpDns() {
        // Each instance starts one thread, and nothing in this class quits it.
        HandlerThread thread = new HandlerThread("HttpDNSLogic");
        thread.start();
        handler = new HttpDnsHandler(this, thread.getLooper());
    }

    public static HttpDns getInstance() {
        if (instance == null) {
            synchronized (HttpDns.class) {
                if (instance == null) {
                    instance = new HttpDns();
                }
            }
        }
        return instance;
    }

    public void addHost(String hostname) {
        Message msg = handler.obtainMessage();
        Bundle data = new Bundle();
        // The hostname travels in the message's data bundle under the key "hostname", so the
        // handler must read that same key.
        data.putString("hostname", hostname);
        msg.setData(data);
        handler.sendMessage(msg);
    }

    /**
     * The cached addresses of the host, or null when none is known or they expired (then a new
     * lookup is queued).
     */
    public List<InetAddress> getAddresses(String hostname) {
        List<DnsEntry> entries = dnsCache.get(hostname);
        // Only the first entry's expiry decides for the whole list. The list is removed before a
        // new lookup is queued, so later callers also get null until a new list is stored.
        if (entries == null || entries.isEmpty() || entries.get(0).isExpired()) {
            dnsCache.remove(hostname);
            addHost(hostname);
            return null;
        }
        List<InetAddress> addresses = new ArrayList<>();
        for (DnsEntry entry : entries) {
            try {
                // getByName on an IP literal parses it without a network lookup. An entry that
                // fails is logged and skipped, so the result can be shorter than the cached list,
                // or even empty.
                addresses.add(InetAddress.getByName(entry.ip));
            } catch (UnknownHostException e) {
                Logger4.tag("HttpDNSLogic").error(e, entry.ip);
            }
        }
        return addresses;
    }

    public List<InetAddress> lookup(String hostname) {
        return getAddresses(hostname);
    }

    public String encodeHostname(String hostname) {
        try {
            // Every Java platform must support UTF-8, so the null return is not reached in
            // practice.
            return URLEncoder.encode(hostname, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * The answer is "ip[,ttl];ip[,ttl]" as the server sends it.
     */
    public String parseResponse(String response) {
        return response;
    }
}
