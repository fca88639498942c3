package unnamed;

/**
 * Style ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class ResourceStyles {
    public static final int FullScreenDialog_Theme_Dim70 = R.style.FullScreenDialog_Theme_Dim70;
    public static final int PreOrderNoticeDialogAnimation = R.style.PreOrderNoticeDialogAnimation;
    public static final int PreOrderNoticeDialog_Theme_Dim70 = R.style.PreOrderNoticeDialog_Theme_Dim70;
    public static final int WechatQrDialog_Theme_Dim70 = R.style.WechatQrDialog_Theme_Dim70;
    public static final int YtkFDialog_Theme_Dialog = R.style.YtkFDialog_Theme_Dialog;
}
