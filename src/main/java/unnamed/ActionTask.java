/*
 * Runnable whose run method switches on a kind fixed at construction; kind 0 stops every audio
 * player through AudioPlayerUtils, and the other branch works on the upgrade config.
 */
package unnamed;

import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayerUtils;
import com.zebra.android.service.zebraUpgrade.ZebraUpgradeConfigManager;

/**
 * The two shared instances are the only ones built here; a kind other than 0 shows the app
 * download's progress dialog, without a percentage yet.
 */
public final class ActionTask implements Runnable {
    public static final ActionTask STOP_AUDIO;
    public static final ActionTask SHOW_DOWNLOAD_PROGRESS;
    public final int kind;

    static {
        ActionTask actionTask = new ActionTask(0);
        STOP_AUDIO = actionTask;
        ActionTask actionTask2 = new ActionTask(1);
        SHOW_DOWNLOAD_PROGRESS = actionTask2;
    }

    public ActionTask(int kind) {
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                AudioPlayerUtils.INSTANCE.stopAllPlayers();
                return;
            default:
                ZebraUpgradeConfigManager manager = ZebraUpgradeConfigManager.INSTANCE;
                // The dialog is read from the upgrade config at run time rather than captured, so
                // it reflects whatever config is current when the task runs.
                DownloadProgressDisplay downloadAppProgressDialog = ZebraUpgradeConfigManager.getConfig().getDownloadAppProgressDialog();
                // The config may hold no dialog, in which case the task does nothing.
                if (downloadAppProgressDialog != null) {
                    downloadAppProgressDialog.setIndeterminate(true);
                }
                return;
        }
    }
}
