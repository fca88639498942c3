/*
 * Looks up the annotation list for a ClassIdentifier; the result may be null.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AnnotationProvider {
   
    @Nullable
    List<FragmentInfo> findAnnotations(@NotNull ClassIdentifier id);   
}
