/*
 * Contract for a payment channel: init and getStatus take an optional Context, startPay and
 * startPayWithCallback start from an Activity with a request code, onResult takes a JSON result,
 * and release ends use.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public interface PayGateway {
    interface Callback2 {}

    void init(@Nullable Context context);

    int getStatus(@Nullable Context context);

    void startPay(@Nullable Activity activity, int requestCode);

    void startPayWithCallback(@Nullable Activity activity, int requestCode, @NotNull Callback2 callback);

    void onResult(@NotNull JSONObject result);

    void release();
}
