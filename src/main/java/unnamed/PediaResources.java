package unnamed;

/**
 * Drawable ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class PediaResources {
    public static final int pedia_theme_medal = R.drawable.pedia_theme_medal;
}
