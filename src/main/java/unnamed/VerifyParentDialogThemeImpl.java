package unnamed;

/**
 * The pedia UI theme's parent-verification dialog theme.
 */
public final class VerifyParentDialogThemeImpl implements VerifyParentDialogTheme {
}
