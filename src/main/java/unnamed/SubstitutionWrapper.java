/*
 * Wraps another instance of its own base type and forwards each overridden call, with the same
 * arguments, to it, returning its result unchanged; subclasses can override single methods and
 * leave the rest delegated.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;

public class SubstitutionWrapper extends kotlin.reflect.jvm.internal.impl.types.o {
    @NotNull
    public final kotlin.reflect.jvm.internal.impl.types.o substitution;

    public SubstitutionWrapper(@NotNull kotlin.reflect.jvm.internal.impl.types.o substitution) {
        this.substitution = substitution;
    }

    @Override
    public boolean a() {
        return this.substitution.a();
    }

    @Override
    public boolean e() {
        return this.substitution.e();
    }

    @Override
    @NotNull
    public AnnotationSet c(@NotNull AnnotationSet annotations) {
        return this.substitution.c(annotations);
    }

    @Override
    @NotNull
    public KotlinType2 f(@NotNull KotlinType2 topLevelType, @NotNull Variance position) {
        return this.substitution.f(topLevelType, position);
    }
}
