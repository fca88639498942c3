/*
 * Contract for something that carries annotations: look one up by FqName (null when absent), list
 * all of them, and report isDeclared.
 */
package unnamed;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AnnotationOwner extends HttpBody
{
    @Nullable
    FragmentInfo findAnnotation(@NotNull final FqName p0);
    
    @NotNull
    Collection<FragmentInfo> getAnnotations();
    
    boolean isDeclared();
}
