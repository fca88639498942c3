package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Registers broadcast receivers the same way on every Android version: from Android 13 on, a
 * receiver registered at run time must say whether other apps may reach it; these receivers
 * listen to system and other apps' broadcasts, so they are exported.
 */
public final class ReceiverRegistrar {

    private ReceiverRegistrar() {
    }

    @Nullable
    public static Intent register(@NotNull Context context, @Nullable BroadcastReceiver receiver,
                                  @NotNull IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        }
        return context.registerReceiver(receiver, filter);
    }

    @Nullable
    public static Intent registerReceiver(@NotNull Context context, @Nullable BroadcastReceiver receiver,
                                          @NotNull IntentFilter filter) {
        return register(context, receiver, filter);
    }
}
