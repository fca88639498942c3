/*
 * Holds the shared pieces for resolving Java declarations in Kotlin reflection: resolver
 * components, a type parameter resolver, and a lazily computed map of default type qualifiers. It
 * builds its own JavaTypeResolver from itself and the type parameter resolver.
 */
package unnamed;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

public final class JavaResolveContext {

    @NotNull
    public final ResolverComponents components;

    @NotNull
    public final kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver typeParameterResolver;

    @NotNull
    public final Lazy<QualifierMap> delegateForDefaultTypeQualifiers;

    @NotNull
    public final Lazy defaultTypeQualifierDelegate;

    @NotNull
    public final kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeResolver typeQualifierResolver;

    public JavaResolveContext(@NotNull ResolverComponents m22Var,
            @NotNull kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver aVar,
            @NotNull Lazy<QualifierMap> valueHolder) {
        NullSafety.checkParameterNotNull(m22Var, "components");
        NullSafety.checkParameterNotNull(aVar, "typeParameterResolver");
        NullSafety.checkParameterNotNull(valueHolder, "delegateForDefaultTypeQualifiers");
        this.components = m22Var;
        this.typeParameterResolver = aVar;
        this.delegateForDefaultTypeQualifiers = valueHolder;
        // Both fields hold the same Lazy instance, so the qualifier map is computed at most once
        // whichever field is read.
        this.defaultTypeQualifierDelegate = valueHolder;
        // Created last, after every other field is set, because the resolver receives this
        // context.
        this.typeQualifierResolver = new kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeResolver(this, aVar);
    }
}
