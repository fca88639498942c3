package unnamed;

import com.zebra.android.service.zebraUpgrade.ZebraUpgradeConfigManager;

/**
 * Posted to the main thread when the app download ends, whether it succeeded or failed: closes the
 * download's progress dialog.
 */
public final class UpgradeStateTask implements Runnable {
    public static final UpgradeStateTask RESET = new UpgradeStateTask();

    @Override
    public void run() {
        DownloadProgressDisplay progressDialog = ZebraUpgradeConfigManager.getConfig().getDownloadAppProgressDialog();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
