package unnamed;

/**
 * The parent-verification dialog part of the UI theme. No caller reads a member of it yet.
 */
public interface VerifyParentDialogTheme {
}
