/*
 * Declares a Kotlin-reflection-style class descriptor that is also a declaration container, an
 * annotated element and a classifier. It exposes flags, child type references, a constant, a
 * signature and a simple name.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface KClass<T> extends kotlin.reflect.KDeclarationContainer, kotlin.reflect.KAnnotatedElement, kotlin.reflect.KClassifier
{
    @Override
    int hashCode();
    
    boolean matches(@Nullable final Object p0);
    
    @NotNull
    List<KTypeRef> getChildren();
    
    boolean isVararg();
    
    boolean isAbstract();
    
    boolean isInline();
    
    @Nullable
    T getConstant();
    
    @Nullable
    String getSignature();
    
    @Nullable
    String getSimpleName();
}
