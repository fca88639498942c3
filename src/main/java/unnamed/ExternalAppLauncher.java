/*
 * Contract to test whether a nullable string is handled, and to open it in an app or on its
 * app-store page.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.annotations.Nullable;

public interface ExternalAppLauncher {
    boolean canHandle(@Nullable String str);

    void openApp(@Nullable Context context, @Nullable String str);

    void openAppStore(@Nullable Context context, @Nullable String str);

}
