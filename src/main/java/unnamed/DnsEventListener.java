/*
 * Callbacks for each stage of an HTTP DNS lookup, with one method per outcome and each keyed by
 * the host name. Default keeps three running counters and sends every other outcome to the HttpDNS
 * log tag.
 */
package unnamed;

/**
 * Hears what the HTTP DNS path does: lookups, cache hits and misses, service events and the
 * fallbacks to the system resolver. Default counts the lookups and logs the rest.
 */
public abstract class DnsEventListener {

    public abstract void recordLookup(String host);

    public abstract void recordHit(String host);

    public abstract void recordMiss(String host);

    public abstract void onEvent(String host, String event, Throwable throwable);

    public abstract void onLookupFailed(String host, Throwable throwable);

    public abstract void onFallbackUsed(String host);

    public static class Default extends DnsEventListener {
        /**
         * The counters are AtomicLong so increments from several threads are not lost. They only
         * grow, and nothing here resets them.
         */
        public final java.util.concurrent.atomic.AtomicLong lookups = new java.util.concurrent.atomic.AtomicLong();
        public final java.util.concurrent.atomic.AtomicLong hits = new java.util.concurrent.atomic.AtomicLong();
        public final java.util.concurrent.atomic.AtomicLong misses = new java.util.concurrent.atomic.AtomicLong();

        @Override
        public void recordLookup(String host) {
            lookups.incrementAndGet();
        }

        @Override
        public void recordHit(String host) {
            hits.incrementAndGet();
        }

        @Override
        public void recordMiss(String host) {
            misses.incrementAndGet();
        }

        @Override
        public void onEvent(String host, String event, Throwable throwable) {
            // Writes the event name, then the host: event "expired" and host "a.com" give
            // "expired: a.com", with the throwable attached.
            Logger4.tag("HttpDNS").w(throwable, "%s: %s", event, host);
        }

        @Override
        public void onLookupFailed(String host, Throwable throwable) {
            Logger4.tag("HttpDNS").w(throwable, "lookup failed: %s", host);
        }

        @Override
        public void onFallbackUsed(String host) {
            // Logged at info level, unlike the warnings above, because by its own message this
            // path still ends with an answer.
            Logger4.tag("HttpDNS").i("system lookup failed, HttpDNS answer used: %s", host);
        }
    }
}
