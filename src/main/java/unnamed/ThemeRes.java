package unnamed;

/**
 * Style ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class ThemeRes {
    public static final int LoginDialog_Theme_Dialog = R.style.LoginDialog_Theme_Dialog;
    public static final int LoginProtocolDialog = R.style.LoginProtocolDialog;
}
