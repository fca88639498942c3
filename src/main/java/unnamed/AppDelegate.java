package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface AppDelegate {

    void onCreate();

    void onTrimMemory(int level);

    /**
     * The context and the callback must both be non-null; the callback runs inside the measured
     * attach window.
     */
    void attachBaseContext(
            @NotNull Context context,
            @NotNull Function0<kotlin.Unit> callback
    );
}
