/*
 * Declares a classifier that reports its upper-bound type references as a collection that is never
 * null.
 */
package unnamed;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public interface TypeParameterInfo extends ClassifierBase {

    @NotNull
    Collection<TypeReference> getUpperBounds();

}
