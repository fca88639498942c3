/*
 * Exposes the list of annotations attached to an implementing element.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface AnnotatedTarget {
    @NotNull
    List<Annotation> getAnnotations();
}
