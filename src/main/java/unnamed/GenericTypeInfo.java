/*
 * Immutable holder of a type's classifier, its list of argument projections and an optional
 * enclosing type. Nested generic types form a chain through outerType.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GenericTypeInfo {

    @NotNull
    public final TypeClassifier classifier;

    @NotNull
    public final List<TypeProjection> arguments;

    @Nullable
    public final GenericTypeInfo outerType;

    /**
     * Only arguments is null-checked at runtime. The list is cast and stored as given, so later
     * changes to the caller's list show through.
     */
    public GenericTypeInfo(@NotNull TypeClassifier classifier, @NotNull List<? extends TypeProjection> arguments, @Nullable GenericTypeInfo outerType) {
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        this.classifier = classifier;
        this.arguments = (List<TypeProjection>) arguments;
        this.outerType = outerType;
    }
}
