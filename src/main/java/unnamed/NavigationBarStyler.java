/*
 * After an activity is created, hides a thin navigation bar. This happens when the config asks for
 * it and the activity is a FragmentHost in landscape. The bar's height is estimated from system
 * resources and compared with ViewUtils2.dpToPx(20); a smaller bar is hidden and made transparent.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyCharacterMap;
import android.view.View;
import android.view.ViewConfiguration;

import com.zebra.android.common.base.YtkActivity;
import com.zebra.android.lib.libCommon.LibCommonConfigManager;

import org.jetbrains.annotations.Nullable;

public final class NavigationBarStyler extends BaseYtkActivity {
    @Override
    public void afterCreate(@Nullable Bundle bundle) {
        if (!LibCommonConfigManager.INSTANCE.getConfig().getZLifecycleCallbackConfig().isNeedHideNavigation()) {
            return;
        }
        YtkActivity activity = getActivity();
        if (activity instanceof FragmentHost) {
            Resources resources = activity.getResources();
            Configuration configuration = null;
            if (resources != null) {
                configuration = resources.getConfiguration();
            }
            Integer num = configuration == null ? null : configuration.orientation;
            // 2 is Configuration.ORIENTATION_LANDSCAPE; portrait or a missing configuration leaves
            // the window unchanged.
            if (num != null && num.intValue() == 2) {
                Resources resources2 = activity.getResources();
                boolean navigationBarThin = false;
                // Prefers the system config_showNavigationBar flag. When that resource is missing,
                // the bar is assumed present only if there is neither a permanent menu key nor a
                // back key (keycode 4).
                int identifier = resources2.getIdentifier("config_showNavigationBar", "bool", "android");
                int navigationBarHeight = 0;
                boolean hasNavigationBar;
                if (identifier > 0) {
                    hasNavigationBar = resources2.getBoolean(identifier);
                } else {
                    ViewConfiguration viewConfiguration = ViewConfiguration.get(activity);
                    hasNavigationBar = !viewConfiguration.hasPermanentMenuKey() && !KeyCharacterMap.deviceHasKey(4);
                }
                if (hasNavigationBar) {
                    int identifier2 = resources2.getIdentifier("navigation_bar_height", "dimen", "android");
                    if (identifier2 > 0) {
                        navigationBarHeight = resources2.getDimensionPixelSize(identifier2);
                    }
                }
                // Height stays 0 when there is no bar or no navigation_bar_height dimen, and 0
                // also counts as thin. Example: if dpToPx(20) gives 40, a 96 px bar is left alone
                // and a 0 px one is hidden.
                if (navigationBarHeight < ViewUtils2.dpToPx(20)) {
                    navigationBarThin = true;
                }
                if (navigationBarThin) {
                    // Applies the layout-hide and hide-navigation flags, then sets colour 0, which
                    // is fully transparent.
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    activity.getWindow().setNavigationBarColor(0);
                }
            }
        }
    }
}
