/*
 * Adapts the Honor push SDK singleton to ConfigInitializer: init, availability checks and token
 * requests each fetch the client and delegate to it. Token results reach the caller through a
 * TokenCallback that forwards to the given functions.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

import com.hihonor.push.sdk.HonorPushClient;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class HonorPushProvider implements ConfigInitializer {
    @Override
    public void init(@NotNull Context context) {
        getClient().init(context, true);
    }

    @Override
    public boolean checkAvailable(@NotNull Context context) {
        return getClient().checkSupportHonorPush(context);
    }

    @Override
    public void setCallbacks(@NotNull Function1<? super String, Unit> onSuccess, @NotNull Function2<? super Integer, ? super String, Unit> onFailure) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        // The token is not returned here; onSuccess or onFailure receives the outcome through the
        // TokenCallback.
        getClient().getPushToken(new TokenCallback(onSuccess, onFailure));
    }

    /**
     * Fetches the singleton on every call and throws at once if the SDK returns null.
     */
    public final HonorPushClient getClient() {
        HonorPushClient instance = HonorPushClient.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        return instance;
    }
}
