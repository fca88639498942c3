/*
 * Holds two separate roles: static helpers for atomic request counters and saturating long
 * arithmetic, and a TextStore singleton that keeps card text in the "encyclopedia_card" key-value
 * storage. The counter helpers leave Long.MAX_VALUE unchanged and retry compareAndSet until no
 * other thread interferes; the cancellable variants also leave Long.MIN_VALUE alone. Cache keys
 * join the current user id, card set id and card type, so each user's entries are separate.
 */
package unnamed;

import com.danikula.videocache.Logger;
import com.zebra.service.account.AccountServiceApi;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.Closeable;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.concurrent.atomic.AtomicLong;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ApiStatus.Internal
public class EncyclopediaCardCache implements TextStore {

    @NotNull
    public static final EncyclopediaCardCache INSTANCE = new EncyclopediaCardCache();

    /**
     * Always throws; the Void return type lets callers use the call where a value is expected.
     */
    public static final Void unsupportedLocalProperty() {
        throw new UnsupportedOperationException("Not supported for local property reference.");
    }

    // Adds n to the counter, saturating at Long.MAX_VALUE; returns the previous value
    public static long addRequested(AtomicLong requested, long n) {
        long current;
        // Example: current 5 and n 3 store 8 and return 5; 2^62 plus 2^62 overflows and is stored
        // as Long.MAX_VALUE.
        do {
            current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
        } while (!requested.compareAndSet(current, addCapped(current, n)));
        return current;
    }

    // Like addRequested, but leaves a Long.MIN_VALUE counter untouched
    public static long addRequestedCancellable(AtomicLong requested, long n) {
        long current;
        do {
            current = requested.get();
            if (current == Long.MIN_VALUE) {
                return Long.MIN_VALUE;
            }
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
        } while (!requested.compareAndSet(current, addCapped(current, n)));
        return current;
    }

    public static void closeQuietly(Closeable closeable) {
        // Null is ignored; an IOException is only logged, while other exceptions from close still
        // propagate.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Logger.c("Error closing resource");
            }
        }
    }

    public static String decodeUrl(String url) {
        try {
            // UTF-8 is always supported on Java, so the catch should not run; '+' decodes to a
            // space.
            return URLDecoder.decode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Error decoding url", e);
        }
    }

    // A null rate yields the default; otherwise the rate must lie in [0, 1]
    public static boolean isValidRate(@Nullable Double rate, boolean defaultValue) {
        if (rate == null) {
            return defaultValue;
        }
        // Examples: 0.0 and 1.0 pass, 1.5, -0.1 and NaN fail.
        return !rate.isNaN() && rate >= 0.0 && rate <= 1.0;
    }

    // Multiplies, saturating at Long.MAX_VALUE on overflow
    public static long multiplyCapped(long a, long b) {
        long product = a * b;
        // The division check runs only when an operand has bits above the low 31; e.g. 2^32 × 2^32
        // wraps to 0, and 0 / 2^32 ≠ 2^32 gives Long.MAX_VALUE.
        if ((a | b) >>> 31 != 0L && product / a != b) {
            return Long.MAX_VALUE;
        }
        return product;
    }

    // Subtracts n from the counter, never going below zero; returns the new value
    public static long subtractProduced(AtomicLong requested, long n) {
        long current;
        long update;
        do {
            current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            update = current - n;
            // Example: current 5 and n 7 give -2; the error goes to RxJavaPlugins.onError instead
            // of being thrown, and 0 is stored and returned.
            if (update < 0L) {
                RxJavaPlugins.onError(new IllegalStateException("More produced than requested: " + update));
                update = 0L;
            }
        } while (!requested.compareAndSet(current, update));
        return update;
    }

    // Like subtractProduced, but leaves a Long.MIN_VALUE counter untouched
    public static long subtractProducedCancellable(AtomicLong requested, long n) {
        long current;
        long update;
        do {
            current = requested.get();
            if (current == Long.MIN_VALUE) {
                return Long.MIN_VALUE;
            }
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            update = current - n;
            if (update < 0L) {
                RxJavaPlugins.onError(new IllegalStateException("More produced than requested: " + update));
                update = 0L;
            }
        } while (!requested.compareAndSet(current, update));
        return update;
    }

    @Override
    public void clear() {
        // Clears the whole store, removing cards cached for every user id.
        KvStorage.INSTANCE.getStorage("encyclopedia_card", null).clear();
    }

    @NotNull
    @Override
    public String read(long cardSetId, int cardType) {
        // Must match write's key format exactly; a missing entry yields the empty default.
        final String key = "encyclopedia_card_list_v3_userId_" + AccountServiceApi.INSTANCE.getUserLogic().getUserId() +
                "_cardSetId_" + cardSetId + "_cardType_" + cardType;

        return KvStorage.INSTANCE.getStorage("encyclopedia_card", null).get(key, "");
    }

    @Override
    public void write(long cardSetId, int cardType, @NotNull String textCard) {
        final String key = "encyclopedia_card_list_v3_userId_" + AccountServiceApi.INSTANCE.getUserLogic().getUserId() +
                "_cardSetId_" +cardSetId + "_cardType_" + cardType;

        KvStorage.INSTANCE.getStorage("encyclopedia_card", null).put(key, textCard);
    }

    // Adds, saturating at Long.MAX_VALUE on overflow
    public static long addCapped(long a, long b) {
        long sum = a + b;
        // A wrapped sum turns negative, e.g. Long.MAX_VALUE + 1, and is returned as
        // Long.MAX_VALUE.
        return sum < 0L ? Long.MAX_VALUE : sum;
    }
}
