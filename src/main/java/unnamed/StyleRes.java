package unnamed;

/**
 * Style ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class StyleRes {
    public static final int CatalogDetailShareDialogAnimation = R.style.CatalogDetailShareDialogAnimation;
    public static final int CatalogDetailShareDialog_Theme_Dim70 = R.style.CatalogDetailShareDialog_Theme_Dim70;
    public static final int TransparentDialog = R.style.TransparentDialog;
    public static final int YtkBase_Theme_Dialog = R.style.YtkBase_Theme_Dialog;
    public static final int YtkFDialog_Theme_Dialog = R.style.YtkFDialog_Theme_Dialog;
}
