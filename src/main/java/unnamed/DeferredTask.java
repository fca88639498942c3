/*
 * Holds one target object and a kind code, and acts on the target when run is called. Kind 0
 * refreshes a toolbar's menu, kind 1 starts a background profile write for a context, and kind 2
 * fires a dialog's negative click. Any other kind deletes an array of files.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.vallenix.android.zebraenglish.dialog.BaseCommonDialog;
import com.vallenix.android.zebraenglish.dialog.PicAlertDialog;

import java.io.File;

// Runs one of several small tasks, chosen by kind.
public final class DeferredTask implements Runnable {
    /**
     * Selects the branch in run, and the target's runtime type must match it, or the cast there
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DeferredTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            ((Toolbar) this.target).invalidateMenu();
        } else if (i == 1) {
            ProfileInstallerInitializer.writeInBackground((Context) this.target);
        } else if (i != 2) {
            File[] toDeletes = (File[]) this.target;
            ThreadLocal<EventData> threadLocal = SharedState.localState;
            // A null array deletes nothing; otherwise each element goes to FileCleaner.delete in
            // array order.
            if (toDeletes != null) {
                for (File file : toDeletes) {
                    FileCleaner.delete(file);
                }
            }
        } else {
            BaseCommonDialog dialog = (PicAlertDialog) this.target;
            dialog.onNegativeClick();
        }
    }
}
