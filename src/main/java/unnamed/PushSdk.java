/*
 * Abstracts one push-service backend behind Context-taking setup and registration calls, a support
 * check and an int channel, plus callback slots for the token and for push handling; only initSDK
 * declares VivoPushException, so its callers must catch it.
 */
package unnamed;

import android.content.Context;

import com.vivo.push.util.VivoPushException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PushSdk {
    void initSDK(@NotNull Context context) throws VivoPushException;

    void registerSDK(@NotNull Context context);

    boolean isSupportPush(@NotNull Context context);

    int getChannel();

    void setTargetEnable(@NotNull Context context, boolean enable);

    void setPushTokenCallback(@NotNull ValueCallback2 callback);

    void setPushHandler(@Nullable ContextCallback handler);
}
