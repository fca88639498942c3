package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface AppDelegate {

    void onCreate();

    void onTrimMemory(int level);

    /**
     * The context and the consent callback must both be non-null.
     */
    void requestPrivacyConsent(
            @NotNull Context context,
            @NotNull Function0<Unit> onPrivacyConsentGet
    );
}
