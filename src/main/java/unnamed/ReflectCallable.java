/*
 * Reflective description of a callable: invoke it positionally or by named parameters, and read
 * its name, parameters, return type, type parameters, visibility and modifiers.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

import kotlin.reflect.KParameter;
import kotlin.reflect.KVisibility;
import kotlin.reflect.full.IllegalCallableAccessException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ReflectCallable<R> extends ReflectClazz {
    R call(@NotNull Object... objArr);

    /**
     * Arguments are keyed by parameter, so omitted ones can use defaults; access and invocation
     * failures surface as the declared exceptions.
     */
    R callBy(@NotNull Map<KParameter, ? extends Object> map) throws IllegalCallableAccessException, InvocationTargetException, InstantiationException;

    @NotNull
    String getName();

    @NotNull
    List<KParameter> getParameters();

    @NotNull
    KTypeRef getReturnType();

    @NotNull
    List<TypeParameterRef> getTypeParameters();

    /**
     * May be null when the visibility cannot be expressed.
     */
    @Nullable
    KVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
