package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface KClass<T> extends DeclarationContainer, AnnotatedTarget, TypeClassifier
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
