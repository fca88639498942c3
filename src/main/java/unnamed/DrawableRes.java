package unnamed;

/**
 * Drawable ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class DrawableRes {
    public static final int misc_grow_arrow = R.drawable.misc_grow_arrow;
    public static final int misc_grow_line = R.drawable.misc_grow_line;
    public static final int misc_item_productmall_arrow = R.drawable.misc_item_productmall_arrow;
    public static final int misc_productmall_new = R.drawable.misc_productmall_new;
}
