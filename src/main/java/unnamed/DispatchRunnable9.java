/*
 * Runnable that performs one of several actions on a stored target, chosen by the kind code given
 * at construction, so one class serves as several posted callbacks.
 */
package unnamed;

import androidx.core.widget.ContentLoadingProgressBar;

import com.vallenix.android.zebraenglish.dialog.ProgressDialog;
import com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper;
import com.zebra.android.common.base.YtkActivity;
import com.zebra.android.service.account.AccountConfigManager;

public final class DispatchRunnable9 implements Runnable {

    public final int kind;
    public final Object target;

    public DispatchRunnable9(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Kind 0 passes the bar to ContentLoadingProgressBar.d, and kind 1 closes out an activity.
        // Any other value casts the target to an HLS stream callback and calls onPrepared.
        switch (this.kind) {
            case 0:
                ContentLoadingProgressBar.d((ContentLoadingProgressBar) this.target);
                return;
            case 1:
                YtkActivity ytkActivity = (YtkActivity) this.target;
                if (ytkActivity != null) {
                    ytkActivity.dismissLoadingDialog(ProgressDialog.class);
                }
                if (ytkActivity != null) {
                    ytkActivity.finish();
                }
                // restartOnLogout runs even when the activity is null, and only after the loading
                // dialog has been dismissed and the activity finished.
                AccountConfigManager instance = AccountConfigManager.INSTANCE;
                AccountConfigManager.getConfig().restartOnLogout(ytkActivity);
                return;
            default:
                ((HlsSampleStreamWrapper.Callback) this.target).onPrepared();
                return;
        }
    }
}
