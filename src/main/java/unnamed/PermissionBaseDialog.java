package unnamed;

/**
 * Alert for a missing runtime permission: shows getPermissionMessage as its text, and the confirm
 * button opens the permission settings before the dialog closes.
 */
public abstract class PermissionBaseDialog extends CommonAlertDialog {

    public abstract String getPermissionMessage();

    public void openPermissionSettings() {
    }

    @Override
    public String getDescText() {
        return getPermissionMessage();
    }

    @Override
    public void onPositiveClick() {
        openPermissionSettings();
        super.onPositiveClick();
    }
}
