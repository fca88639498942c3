package unnamed;

/**
 * The dialog theme of the pedia UI theme: its dialogs use the Pedia_Theme_Dialog style.
 */
public final class DialogThemeImpl implements DialogTheme {
    @Override
    public int getStyleRes() {
        return StyleResources.Pedia_Theme_Dialog;
    }
}
