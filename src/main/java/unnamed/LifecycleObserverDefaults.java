/*
 * Supplies static default bodies for the six DefaultLifecycleObserver callbacks. Each body only
 * checks that the owner is not null, throwing if it is, and otherwise does nothing. The instance
 * argument is never read.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LifecycleObserverDefaults {

    /**
     * The null check reports the parameter under the name owner, not lifecycleOwner.
     */
    public static void onCreate(DefaultLifecycleObserver instance, @NotNull LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
    }

    public static void onDestroy(DefaultLifecycleObserver instance, @NotNull LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
    }

    public static void onPause(DefaultLifecycleObserver instance, @NotNull LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
    }

    public static void onResume(DefaultLifecycleObserver instance, @NotNull LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
    }

    public static void onStart(DefaultLifecycleObserver instance, @NotNull LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
    }

    public static void onStop(DefaultLifecycleObserver instance, @NotNull LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
    }
}
