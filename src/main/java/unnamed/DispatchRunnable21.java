/*
 * A Runnable that carries two untyped arguments and a kind code; run() casts them to the types
 * that kind expects and makes one deferred call: an observer notification, a profile-installer
 * step with a context, or a purchase-success update on a course pack screen.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.Observable;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.vallenix.android.encyclopedia.pack.sale.activity.HDSaleCoursePackDetailActivity;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class DispatchRunnable21 implements Runnable {
    // selects which deferred action run() performs
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Argument types must match kind, since run() casts them; a mismatch throws ClassCastException
     * when the task runs, not here.
     */
    public DispatchRunnable21(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ConstantObservable.a((ConstantObservable) first, (Observable.Observer) second);
                return;
            case 1:
                ProfileInstallerInitializer.a((ProfileInstallerInitializer) first, (Context) second);
                return;
            // Every kind other than 0 and 1 lands here.
            default:
                HDSaleCoursePackDetailActivity activity = (HDSaleCoursePackDetailActivity) first;
                JSONObject purchaseInfo = (JSONObject) second;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BizTagProvider.Companion.buildTag(activity).info("pediaVIPPurchaseSuccess\uff0cpurchaseVIPInfo: " + purchaseInfo);
                activity.getViewModel().purchaseState.onPurchaseSuccess();
                return;
        }
    }
}
