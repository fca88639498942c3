/*
 * Describes a type reference: its classifier, which may be null, its type-argument projections,
 * and whether it is marked nullable.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface KTypeRef extends kotlin.reflect.KAnnotatedElement {
    @NotNull
    List<kotlin.reflect.KTypeProjection> getArguments();

    @Nullable
    kotlin.reflect.KClassifier getClassifier();

    boolean isMarkedNullable();
}
