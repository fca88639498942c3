package unnamed;

import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayerUtils;
import com.zebra.android.service.zebraUpgrade.ZebraUpgradeConfigManager;

/**
 * The two shared instances are the only ones built here; a kind other than 0 dismisses the upgrade
 * dialog.
 */
public final class ActionTask implements Runnable {
    public static final ActionTask STOP_AUDIO;
    public static final ActionTask DISMISS_UPGRADE_DIALOG;
    public final int kind;

    static {
        ActionTask actionTask = new ActionTask(0);
        STOP_AUDIO = actionTask;
        ActionTask actionTask2 = new ActionTask(1);
        DISMISS_UPGRADE_DIALOG = actionTask2;
    }

    public ActionTask(int kind) {
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                AudioPlayerUtils.INSTANCE.stop();
                return;
            default:
                ZebraUpgradeConfigManager manager = ZebraUpgradeConfigManager.INSTANCE;
                // The dialog may not exist, so a missing one is skipped.
                DownloadProgressDialog downloadAppProgressDialog = ZebraUpgradeConfigManager.getConfig().getDownloadAppProgressDialog();
                if (downloadAppProgressDialog != null) {
                    downloadAppProgressDialog.dismiss(true);
                }
                return;
        }
    }
}
