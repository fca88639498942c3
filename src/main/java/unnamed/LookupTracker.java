/*
 * Interface with two members, a and b; b receives a file path, position, scope name, scope kind
 * and name. The nested class a implements the interface as a single shared instance that does
 * nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.incremental.components.Position;
import kotlin.reflect.jvm.internal.impl.incremental.components.ScopeKind;

import org.jetbrains.annotations.NotNull;

public interface LookupTracker {
    boolean a();

    void b(@NotNull String filePath, @NotNull Position position, @NotNull String scopeFqName, @NotNull ScopeKind scopeKind, @NotNull String name);

    // Tracker that records nothing.
    final class a implements LookupTracker {
        /**
         * Shared instance; the class holds no state, so one object serves all callers.
         */
        @NotNull
        public static final LookupTracker.a a = new LookupTracker.a();

        @Override
        public boolean a() {
            // Always false for this implementation.
            return false;
        }

        @Override
        public void b(@NotNull String filePath, @NotNull Position position, @NotNull String scopeFqName, @NotNull ScopeKind scopeKind, @NotNull String name) {
            // Only filePath, position and scopeKind are null-checked; scopeFqName and name are
            // accepted unchecked, and nothing is stored.
            Intrinsics.checkNotNullParameter(filePath, "filePath");
            Intrinsics.checkNotNullParameter(position, "position");
            Intrinsics.checkNotNullParameter(scopeKind, "scopeKind");
        }
    }
}
