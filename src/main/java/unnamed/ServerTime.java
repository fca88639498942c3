/*
 * Estimates server time by adding a stored offset to the device clock, keeping one lazily created
 * instance and reading the offset from the common preference table on first use.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Objects;

@SuppressWarnings("KotlinInternalInJava")
public class ServerTime extends ConfigReader {
    /**
     * Null until first read, and after that the cached value is used, so later preference writes
     * are not seen.
     */
    public Long timeDelta;

    public static ServerTime instance;
    public static ServerTime getInstance() {
        if (instance == null) {
            synchronized (ServerTime.class) {
                if (instance == null) {
                    instance = new ServerTime();
                }
            }
        }
        return instance;
    }

    public long getTimeDelta() {
        if (timeDelta == null) {
            timeDelta = getPreferences().getLong("time.delta", 0L);
        }
        return timeDelta;
    }

    @NonNull
    public final CookieEntity getPreferences() {
        if (NetworkDatabase.instance == null) {
            synchronized (NetworkDatabase.class) {
                if (NetworkDatabase.instance == null) {
                    NetworkDatabase.instance = new NetworkDatabase();
                }
            }
        }
        NetworkDatabase db = NetworkDatabase.instance;
        Objects.requireNonNull(db);
        return db.getCookieTable(NetworkDatabase.commonPrefTable.name);
    }

    public long currentServerTimeMillis() {
        // Example: a local clock of 1000 and a delta of 250 give 1250, and a delta of 0 returns
        // the local clock unchanged.
        return System.currentTimeMillis() + getTimeDelta();
    }
}
