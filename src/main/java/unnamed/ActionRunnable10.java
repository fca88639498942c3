/*
 * Runnable with two untyped arguments whose type picks the call: 0 passes them as an
 * AppCrashManager and a Context to AppCrashManager.a, and any other type calls e on the first with
 * the second cast to EventData.
 */
package unnamed;

import android.content.Context;

import com.heytap.mspsdk.core.crash.AppCrashManager;

public final class ActionRunnable10 implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public ActionRunnable10(Object obj, Object obj2, int type) {
        this.type = type;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                AppCrashManager.a((AppCrashManager) this.first, (Context) this.second);
                return;
            default:
                ((io.sentry.android.core.c) this.first).e((EventData) this.second);
                return;
        }
    }
}
