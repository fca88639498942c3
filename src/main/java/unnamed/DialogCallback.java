/*
 * Callback for a save result. When $showDialog is set, it shows the result toast and, on a
 * YtkActivity, closes the SavingProgressDialog. It returns Unit either way.
 */
package unnamed;

import android.app.Activity;

import com.zebra.android.common.base.YtkActivity;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final /* synthetic */ class DialogCallback implements Function1 {
    public final /* synthetic */ Activity $activity;
    public final /* synthetic */ boolean $showDialog;

    public /* synthetic */ DialogCallback(boolean z, Activity activity) {
        this.$showDialog = z;
        this.$activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean showDialog = this.$showDialog;
        Activity activity = this.$activity;
        // The argument is cast to Boolean, so a value of any other type throws ClassCastException.
        Boolean result = (Boolean) obj;
        if (showDialog) {
            AlbumSaver.showSaveResultToast(result);
            // Other activity types still get the toast but no dialog dismissal.
            if (activity instanceof YtkActivity) {
                ((YtkActivity) activity).getContextDelegate().dismissDialog(AlbumSaver.SavingProgressDialog.class);
            }
        }
        return Unit.INSTANCE;
    }
}
