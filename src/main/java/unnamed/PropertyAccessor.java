/*
 * Declares a one-receiver property reference that is also a function from receiver to value. It
 * has a getter of matching shape and gives access to the property's delegate.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PropertyAccessor<T, V> extends PropertyReference<V>, Function1<T, V>
{
    V get(final T p0);
    
    @Nullable
    Object getDelegate(final T p0);
    
    @NotNull
    Getter<T, V> getGetter();
    
    public interface Getter<T, V> extends PropertyReference.Getter<V>, Function1<T, V>
    {
    }
}
