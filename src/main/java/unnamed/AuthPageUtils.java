package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * Takes the quick login page out of its waiting state after a failed login: the loading shown on
 * login ends, and the page stays open.
 */
public final class AuthPageUtils {
    private AuthPageUtils() {
    }

    public static void exitPauseAuthPage(FragmentActivity activity) {
        LoadingHelper.dismiss(activity);
    }
}
