/*
 * Triggers LaunchState2Helper's lazy module setup once, on the first created activity that is
 * neither a StartupExemptActivity nor a StartupExemptScreen. The pre-created and created callbacks
 * both route into the same check, and the loggedFirst flag lets whichever fires first do the work.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.vallenix.android.zebraenglish.LaunchState2Helper;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityLifecycleLogger extends BaseActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    /**
     * Set only after initLazyModule returns, so if that call throws, the next qualifying activity
     * tries again.
     */
    public boolean loggedFirst;

    public final void logFirstActivity(Activity activity) {
        if (this.loggedFirst || (activity instanceof StartupExemptActivity) || (activity instanceof StartupExemptScreen)) {
            return;
        }
        LaunchState2Helper.instance.initLazyModule();
        this.loggedFirst = true;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        logFirstActivity(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPreCreated(@NotNull Activity activity, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Keeps the interface's default behaviour before running the check.
        Application.ActivityLifecycleCallbacks.super.onActivityPreCreated(activity, bundle);
        logFirstActivity(activity);
    }
}
