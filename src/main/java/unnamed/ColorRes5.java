package unnamed;

/**
 * Color ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class ColorRes5 {
    public static final int ytknavibar_bg = R.color.ytknavibar_bg;
    public static final int ytknavibar_selector_text = R.color.ytknavibar_selector_text;
    public static final int ytknavibar_text_title = R.color.ytknavibar_text_title;
    public static final int ytkui_border_section = R.color.ytkui_border_section;
}
