package unnamed;

import android.view.View;

import com.vallenix.zebraenglish.moment.common.ui.ZebraVideoNoCreateMomentPermissionDialog;

/**
 * A click listener serving several dialogs; index picks the action. 4: the create-moment permission
 * dialog's close button, which closes the dialog and tells its callback.
 */
public final class IndexedClickListener implements View.OnClickListener {
    private final Object target;
    private final int index;

    public IndexedClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index == 4) {
            ZebraVideoNoCreateMomentPermissionDialog dialog = (ZebraVideoNoCreateMomentPermissionDialog) target;
            dialog.dismiss();
            if (dialog.callback != null) {
                dialog.callback.dismiss();
            }
        }
    }
}
