/*
 * Joins KotlinTypeConstructor and ProjectionListener and adds a non-null TypeProjection getter.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ComponentHost extends KotlinTypeConstructor, ProjectionListener {
    @NotNull
    TypeProjection getStore();
}
