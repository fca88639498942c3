package unnamed;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

/**
 * Given to the web page's callbacks (WebViewCallbacks.setLoginListener): the activity that hosts
 * the page, which the login bridge asks to log in.
 */
public final class LoginListener {
    @NotNull
    public final Activity activity;

    public LoginListener(@NotNull Activity activity) {
        this.activity = activity;
    }
}
