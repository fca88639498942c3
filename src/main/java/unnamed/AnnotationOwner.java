/*
 * Exposes the annotation set attached to an implementing element; the result is declared non-null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface AnnotationOwner {
    @NotNull
    AnnotationSet getAnnotations();
}
