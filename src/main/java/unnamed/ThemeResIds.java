package unnamed;

/**
 * Resource ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class ThemeResIds {
    public static final int Theme_App_Dialog = R.style.Theme_App_Dialog;
    public static final int ytktheme_cover = R.color.ytktheme_cover;
}
