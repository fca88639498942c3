/*
 * Contract for objects that apply a theme and report whether it's applied.
 */
package unnamed;

public interface ThemeAware {
    void applyTheme();

    boolean isThemeApplied();
}
