/*
 * Property reference type whose values can also be written, through a Setter that extends
 * PropertyReference.Accessor and SuspendableFunctionSymbol<Unit>.
 */
package unnamed;

import kotlin.Unit;
import org.jetbrains.annotations.NotNull;

public interface SettableValue<V> extends PropertyReference<V> {
    @NotNull
    public Setter<V> getSetter();

    public static interface Setter<V>
    extends PropertyReference.Accessor<V>,
            SuspendableFunctionSymbol<Unit> {
    }
}
