/*
 * A property reference that takes two receivers and, like its getter, can be called as a
 * two-argument function; getDelegate returns the delegate object for those receivers, or null.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PropertyDelegate2<D, E, R> extends PropertyReference<R>, Function2<D, E, R> {

    @Nullable
    Object getDelegate(D receiver, E receiver2);

    @NotNull
    PropertyGetter<D, E, R> getGetter();

    interface PropertyGetter<D, E, R> extends PropertyReference.PropertyGetter<R>, Function2<D, E, R> {
    }

}
