/*
 * Supplies the fixed DrawableIds9.ic_all_left_line_pedia drawable id to DrawableResSource callers.
 */
package unnamed;

public final class IconResProvider implements DrawableResSource {
    public final int iconResId = DrawableIds9.ic_all_left_line_pedia;

    @Override
    public int getDrawableRes() {
        return this.iconResId;
    }
}
