/*
 * Contract for a component that reports whether it can run in a given Context, initializes against
 * a Context, and accepts two callbacks: one taking a String, the other an Integer and a String.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public interface ConfigInitializer {
    boolean checkAvailable(@NotNull Context context);

    void init(@NotNull Context context);

    void setCallbacks(@NotNull Function1<? super String, kotlin.Unit> function1, @NotNull Function2<? super Integer, ? super String, kotlin.Unit> function2);
}
