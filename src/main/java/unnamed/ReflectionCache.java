/*
 * Holds one static pair of reflected methods, null until a caller stores it. Either method in the
 * pair may also be null, so each needs its own check.
 */
package unnamed;

import java.lang.reflect.Method;

import org.jetbrains.annotations.Nullable;

public final class ReflectionCache {
    @Nullable
    public static MethodPair cachedMethods;

    public static final class MethodPair {
        @Nullable
        public final Method first;
        @Nullable
        public final Method second;

        public MethodPair(@Nullable Method method, @Nullable Method method2) {
            this.first = method;
            this.second = method2;
        }
    }
}
