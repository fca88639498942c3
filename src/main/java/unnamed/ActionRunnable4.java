/*
 * Runs one of two deferred actions picked by an integer kind. Kind 0 invokes a Kotlin no-argument
 * function held as the target, and every other kind shows a ProgressDialog loading dialog on a
 * YtkActivity target.
 */
package unnamed;

import com.vallenix.android.zebraenglish.dialog.ProgressDialog;
import com.zebra.android.common.base.YtkActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable4 implements Runnable {
    public final int kind;
    /**
     * run() casts this by kind, so it must be a Function0 when kind is 0 and a YtkActivity or null
     * otherwise, or a ClassCastException follows.
     */
    public final Object target;

    public ActionRunnable4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Function0 function0 = (Function0) this.target;
                Intrinsics.checkNotNullParameter(function0, "$tmp0");
                function0.invoke();
                return;
            default:
                YtkActivity ytkActivity = (YtkActivity) this.target;
                // A null activity turns the action into a no-op.
                if (ytkActivity != null) {
                    ytkActivity.showLoadingDialog(ProgressDialog.class);
                    return;
                }
                return;
        }
    }
}
