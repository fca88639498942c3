package unnamed;

/**
 * A screen or view that follows the app theme: ThemeMode re-applies the theme to it, and themed
 * resources are resolved only for a context whose theme is applied.
 */
public interface Themeable {
    void applyTheme();

    boolean isThemeApplied();
}
