/*
 * Supplies a fixed title bar theme: a gray background and a left-line icon, both held as public
 * final resource IDs, with icon tinting off.
 */
package unnamed;

public final class IconBackgroundStyle implements TitleBarTheme {
    public final int backgroundRes = ColorResourceIds3.global_gray_bg;
    public final int iconRes = DrawableIds9.ic_all_left_line_pedia;

    @Override // unnamed.TitleBarTheme
    public int getBackgroundRes() {
        return this.backgroundRes;
    }

    @Override // unnamed.TitleBarTheme
    public int getIconRes() {
        return this.iconRes;
    }

    @Override // unnamed.TitleBarTheme
    public boolean isIconTinted() {
        return false;
    }
}
