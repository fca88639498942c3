/*
 * Supplies the fixed StyleResources.Pedia_Theme_Dialog theme id to ThemeProvider callers.
 */
package unnamed;

public final class DialogThemeProvider implements ThemeProvider {
    public final int themeResId = StyleResources.Pedia_Theme_Dialog;

    @Override
    public int getThemeResId() {
        return this.themeResId;
    }
}
