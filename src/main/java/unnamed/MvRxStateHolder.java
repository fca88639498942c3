/*
 * Pairs an MvRx state with a wrapper whose equality and hash follow the wrapped state, so wrappers
 * around equal states compare equal. The constructor builds the wrapper from the same state it
 * stores. state is final, while wrapper can be replaced later.
 */
package unnamed;

import com.airbnb.mvrx.MvRxState;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MvRxStateHolder<S extends MvRxState> {
    @NotNull
    public final S state;
    public StateWrapper<S> wrapper;

    public static final class StateWrapper<S extends MvRxState> {
        @NotNull
        public final S state;
        public final int hash;

        public StateWrapper(@NotNull S state) {
            this.state = state;
            // Runs after state is assigned, so the stored hash is the state's own hash, or 0 for a
            // null state.
            this.hash = hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof StateWrapper) {
                // Intrinsics.areEqual compares null-safely, so two wrappers around null states are
                // equal.
                return Intrinsics.areEqual((Object) this.state, (Object) ((StateWrapper<?>) obj).state);
            }
            return false;
        }

        @Override
        public int hashCode() {
            S s = this.state;
            if (s != null) {
                return s.hashCode();
            }
            return 0;
        }

        @Override
        @NotNull
        public String toString() {
            return StringBuilderFactory.create("StateWrapper(state=").append(this.state).append(")").toString();
        }
    }

    public MvRxStateHolder(@NotNull S s) {
        this.state = s;
        this.wrapper = new StateWrapper<>(s);
    }
}
