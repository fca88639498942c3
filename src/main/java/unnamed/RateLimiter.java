/*
 * Keeps the latest limit Date seen for each Sentry data category, in a ConcurrentHashMap. The map
 * is built in the constructor, along with the options and the default time source.
 */
package unnamed;

import io.sentry.DataCategory;
import io.sentry.SentryOptions;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

public final class RateLimiter {

    @NotNull
    public final Map<DataCategory, Date> rateLimits;
    @NotNull
    public final TimeSource4 logger;
    @NotNull
    public final SentryOptions options;

    public RateLimiter(
            @NotNull SentryOptions options
    ) {
        this.rateLimits = new ConcurrentHashMap<>();
        this.logger = DefaultTimeSource.instance;
        this.options = options;
    }

    public final void updateRateLimit(
            @NotNull DataCategory dataCategory,
            @NotNull Date date
    ) {
        Date currentMaxLimit = this.rateLimits.get(dataCategory);
        // Only a later date replaces the stored one. A limit ending at t+30s stays when an update
        // for t+10s arrives.
        if (currentMaxLimit == null || date.after(currentMaxLimit)) {
            this.rateLimits.put(dataCategory, date);
        }
    }
}
