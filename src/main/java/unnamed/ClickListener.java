/*
 * Routes clicks from several unrelated screens through one View.OnClickListener, picking the
 * action by the integer kind given at construction and casting the stored target to the type that
 * kind expects. If the target has the wrong type for its kind, the ClassCastException appears only
 * when the click happens, not when the listener is built.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.bizencyclopedia.handbook.ui.CardDetailShareDialog;
import com.vallenix.android.zebraenglish.projection.tv.TVProjectionViewHolder;
import com.vallenix.zebra.live.module.sale.float_.FloatWindow;
import com.zebra.android.login.verify.device.manage.RemoveDeviceDialog;

import java.util.Arrays;

import kotlin.Pair;

@SuppressWarnings({"KotlinInternalInJava", "unchecked"})
public final class ClickListener implements View.OnClickListener {
    // Fixed for the listener's lifetime, so one instance always performs the same action.
    public final int $kind;
    public final Object target;

    public ClickListener(Object target, int kind) {
        this.$kind = kind;
        this.target = target;
    }


    @Override
    public final void onClick(View view) {
        switch ($kind) {
            case 0 : {
                CardDetailShareDialog dialog = (CardDetailShareDialog) target;
                Pair<String, Object>[] pairs = dialog.getTrackingParams();
                // The tracking pairs go to the logger as a fresh copy of the array, and the cancel
                // event is logged before the dialog is dismissed.
                EventLogger.logEvent("/click/PediaCardsetDetailShare/cancel", Arrays.copyOf(pairs, pairs.length));
                dialog.dismissAllowingStateLoss();
                break;
            }
            case 2 :
                TVProjectionViewHolder.onExitClick$lambda$3((TVProjectionViewHolder) target, view);
                break;
            case 3 :
                FloatWindow.initViews$lambda$4((FloatWindow) target, view);
                break;
            // Any kind other than 0, 2 and 3 is treated as the remove-device dialog.
            default : {
                RemoveDeviceDialog dialog = (RemoveDeviceDialog) target;
                // The removal callback runs while the dialog is still showing, and the dialog
                // closes afterwards.
                dialog.onRemove.invoke();
                dialog.dismiss();
                break;
            }
        }
    }
}
