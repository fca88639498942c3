package unnamed;

/**
 * Style ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class StyleResIds {
    public static final int NavibarItem = R.style.NavibarItem;
    public static final int NavibarItem_Text = R.style.NavibarItem_Text;
    public static final int YtkFDialog_Theme_Dialog_Translucent = R.style.YtkFDialog_Theme_Dialog_Translucent;
}
