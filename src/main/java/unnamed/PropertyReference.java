/*
 * Reflective view of a property: a callable that also provides its getter and reports const and
 * lateinit status.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface PropertyReference<V> extends ReflectCallable<V> {

    /**
     * A getter is both a function symbol and a handle back to its owning property.
     */
    public interface PropertyGetter<V> extends PropertyProvider<V>, SuspendableFunctionSymbol<V> {
    }

    public interface PropertyProvider<V> {
        @NotNull
        PropertyReference<V> getProperty();
    }

    @NotNull
    PropertyGetter<V> getGetter();

    boolean isConst();

    boolean isLateinit();
}
