/*
 * Logs a debug entry for every dispatched message and, when a context is present, has
 * AuroraPushTarget configure its SDK with it; isSupport claims only message code 1997.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.engagelab.privates.common.observer.MTObserver;
import com.vallenix.android.solar.push.aurora.AuroraPushTarget;

import org.jetbrains.annotations.Nullable;

public final class AuroraRemoteObserver extends MTObserver {
    @Override
    public void dispatchMessage(@Nullable Context context, int i, @Nullable Bundle bundle) {

    	Logger5.debugWithThrowable("AuroraPushTarget", "observer remote process init", null);

        // A null context gets only the log entry.
        if (context != null) {
            AuroraPushTarget.Companion.configSdk(context);
        }
    }

    @Override
    public boolean isSupport(int i) {
        return 1997 == i;
    }
}
