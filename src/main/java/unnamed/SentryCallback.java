/*
 * Library-internal callback contract with a dispatch over content key paths and a generic deliver
 * of a value with an optional animated value.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface SentryCallback {
    void dispatch(ContentKeyPath keyPath, int i, List<ContentKeyPath> list, ContentKeyPath keyPath2);

    <T> void deliver(T t, @Nullable AnimatedValue<T> animatedValue);
}
