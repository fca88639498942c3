package unnamed;

/**
 * Style ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class StyleIds {
    public static final int FullScreenDialog_Theme_Dim70 = R.style.FullScreenDialog_Theme_Dim70;
    public static final int MqttLogoutDialog = R.style.MqttLogoutDialog;
    public static final int UpgradeDialog_Theme_Dim70 = R.style.UpgradeDialog_Theme_Dim70;
    public static final int YtkFDialog_Theme_Dialog = R.style.YtkFDialog_Theme_Dialog;
    public static final int YtkFDialog_Theme_Dialog_Translucent = R.style.YtkFDialog_Theme_Dialog_Translucent;
}
