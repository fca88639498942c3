package unnamed;

/**
 * Style ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class DialogStyle {
    public static final int RemoveDeviceDialog = R.style.RemoveDeviceDialog;
}
