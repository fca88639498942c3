/*
 * Describes a property: whether it is const, var or lateinit, plus an optional lazily computed
 * compile-time initializer.
 */
package unnamed;

import kotlin.Lazy;

public interface PropertyInfo extends TypedDescriptor {
    boolean isConst();

    @org.jetbrains.annotations.Nullable
    Lazy<?> getCompileTimeInitializer();

    boolean isVar();

    boolean isLateInit();
}
