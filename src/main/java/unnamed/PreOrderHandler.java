/*
 * Runs loading-dialog show and hide requests on the given looper: what 0 shows the host's dialog
 * and what 1 dismisses it. The dialog is created lazily and stored on host.dialog, so both
 * messages act on the same instance. Each action runs only while PreOrderChecker.isActivityAlive
 * reports true. Any exception is swallowed, and other message codes do nothing.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class PreOrderHandler extends Handler {

    public final PreOrderChecker host;
    public final Context context;

    public PreOrderHandler(PreOrderChecker host, Looper mainLooper, Context context) {
        super(mainLooper);
        this.host = host;
        this.context = context;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0: {
                try {
                    // Creates the dialog on first use; later show requests reuse it, and a dialog
                    // already showing is left alone.
                    if (host.dialog == null) {
                        host.dialog = new LoadingDialog(context);
                    }
                    if (host.dialog.isShowing()) {
                        return;
                    }
                    if (!PreOrderChecker.isActivityAlive(host, context)) {
                        return;
                    }
                    host.dialog.show();
                } catch (Exception ignored) {
                }
                break;
            }
            case 1: {
                try {
                    Dialog dialog = host.dialog;
                    // Dismissal needs an existing dialog that is showing; otherwise the message is
                    // ignored.
                    if (dialog == null) {
                        return;
                    }
                    if (!dialog.isShowing()) {
                        return;
                    }
                    if (!PreOrderChecker.isActivityAlive(host, context)) {
                        return;
                    }
                    host.dialog.dismiss();
                } catch (Exception ignored) {
                }
                break;
            }
        }
    }
}
