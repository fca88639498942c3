package unnamed;

import java.util.UUID;

/**
 * The id of this run of the app, made once per process; FrogDataInterceptor adds it to every event.
 */
public final class AppSessionHolder {
    public static final AppSessionHolder instance = new AppSessionHolder();

    private static final String sessionId = UUID.randomUUID().toString();

    public static String getSessionId() {
        return sessionId;
    }
}
