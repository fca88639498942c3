/*
 * Contract for a page host: it reports loading, back-navigation and active state, takes a title,
 * exits to a page and is told when it is destroyed.
 */
package unnamed;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PageNavigator {

    final class DefaultImpls {
        /**
         * Default-argument helper: when the bit with value 2 is set in i, z becomes false, so i =
         * 2 calls exitToPage(activity, false) whatever z was passed.
         */
        public static void exitToPage(PageNavigator pageNavigator, Activity activity, boolean z, int i, Object obj) {
            if ((i & 2) != 0) {
                z = false;
            }
            pageNavigator.exitToPage(activity, z);
        }
    }

    boolean isLoading();

    boolean canGoBack();

    void setTitle(@NotNull String str);

    void exitToPage(@Nullable Activity activity, boolean z);

    boolean isActive();

    void onDestroy();
}
