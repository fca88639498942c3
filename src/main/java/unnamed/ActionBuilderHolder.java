/*
 * Holds one ActionBuilder that carries an optional callback taking a Boolean, a String and a View,
 * plus an optional dismiss callback. The builder field must be assigned before getBuilder is
 * called, because reading it while it is still null throws an uninitialized-property exception.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActionBuilderHolder {
    public ActionBuilderHolder.ActionBuilder builder;

    @NotNull
    public final ActionBuilderHolder.ActionBuilder getBuilder() {
        ActionBuilderHolder.ActionBuilder actionbuilder = this.builder;
        if (actionbuilder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("builder");
            throw null;
        }

        return actionbuilder;
    }

    public final class ActionBuilder {
        @Nullable
        public Function3<? super Boolean, ? super String, ? super View, Unit> action;
        @Nullable
        public Function0<Unit> onDismiss;

        /**
         * Rejects a null callback up front; onDismiss has no setter and is assigned directly.
         */
        public final void setAction(@NotNull Function3<? super Boolean, ? super String, ? super View, Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            this.action = action;
        }
    }
}
