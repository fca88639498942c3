package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preference store: the shared preferences of the app (login user, cookie checks) and
 * those kept for the user's own data.
 */
public final class UserSessionManager {
    private static volatile UserSessionManager instance;

    private final SharedPreferences preferences;
    private final SharedPreferences userPreferences;

    private UserSessionManager(Context context) {
        preferences = context.getSharedPreferences("pref_store", Context.MODE_PRIVATE);
        userPreferences = context.getSharedPreferences("pref_store_user", Context.MODE_PRIVATE);
    }

    /** Opens the store; later calls do nothing. */
    public static void initialize() {
        getInstance();
    }

    public static UserSessionManager getInstance() {
        if (instance == null) {
            synchronized (UserSessionManager.class) {
                if (instance == null) {
                    instance = new UserSessionManager(AppContextProvider.getApplication());
                }
            }
        }
        return instance;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public SharedPreferences getPrefs() {
        return preferences;
    }

    public SharedPreferences userPreference() {
        return userPreferences;
    }
}
