/*
 * Lazily creates one shared AppThemePlugin in the static instance field inherited from
 * ThemePlugin.
 */
package unnamed;

import com.zensazo.android.common.theme.ThemePlugin;

public class AppThemePlugin extends ThemePlugin {
    public static AppThemePlugin getInstance() {
        if (instance == null) {
            // The second check under the ThemePlugin.class lock stops two racing first callers
            // from both creating an instance.
            synchronized (ThemePlugin.class) {
                if (instance == null) {
                    instance = new AppThemePlugin();
                }
            }
        }
        return (AppThemePlugin) instance;
    }
}
