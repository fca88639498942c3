/*
 * One click listener class serves four unrelated views. The integer given at construction picks
 * the action and fixes the type the stored target is cast to. Pairing an id with a target of
 * another type fails with a ClassCastException at click time.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.vallenix.android.zebraenglish.projection.tv.TVProjectionViewHolder;
import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;
import com.vallenix.zebra.live.helper.UIHelper;
import com.vallenix.zebra.live.module.sale.float_.FloatWindow;
import com.zebra.android.login.verify.device.manage.RemoveDeviceDialog;

import kotlin.Pair;

public final class ProjectionClickListener implements View.OnClickListener {
    public final int classId;
    public final Object target;

    public ProjectionClickListener(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every id other than 0, 1 and 2 runs the remove-device branch.
        switch (this.classId) {
            case 0:
                TVProjectionViewHolder holder = (TVProjectionViewHolder) this.target;
                EventLogger.log("/click/ConnectionPage/changeTvButton", new Pair[]{new Pair<>("projectmode", 2)});
                EventLogger.log("/event/ProjectScreenDetail/enter", new Pair[]{new Pair<>("projectmode", 2)});
                // Both events are logged with projectmode 2 before mode 2 is set. After that the
                // device list is shown and the refresh icon's own click handler is fired; a null
                // view is skipped.
                ProjectionModeManager.instance.switchMode(2, null);
                LinearLayout layout = holder.getDeviceListLayout();
                if (layout != null) {
                    ViewUtilsKt.visible(layout);
                }
                ImageView refreshIcon = holder.getRefreshIcon();
                if (refreshIcon != null) {
                    refreshIcon.performClick();
                }
                // A listener, when set, receives the holder's current selection as the last step.
                TvSwitchListener listener = holder.switchListener;
                if (listener != null) {
                    listener.onSwitch(holder.selectedItem);
                }
                return;
            case 1:
                UIHelper.onPopupWindowClick((PopupWindow) this.target, view);
                return;
            case 2:
                FloatWindow.onViewClick((FloatWindow) this.target, view);
                return;
            default:
                RemoveDeviceDialog dialog = (RemoveDeviceDialog) this.target;
                int i = RemoveDeviceDialog.DEFAULT_VALUE;
                // Only the confirm callback runs here; nothing else on the dialog is changed.
                dialog.onClickConfirm.invoke();
                return;
        }
    }
}
