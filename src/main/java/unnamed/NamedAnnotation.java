/*
 * Pairs an optional Name with a reflected Annotation; getToAnnotationNode wraps that annotation in
 * a new AnnotationClassDescriptor on every call, so repeated calls return distinct objects.
 */
package unnamed;

import java.lang.annotation.Annotation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NamedAnnotation extends NamedItem implements AnnotationSource {
    @NotNull
    public final Annotation annotation;

    public NamedAnnotation(@Nullable Name name, @NotNull Annotation annotation) {
        super(name, null);
        this.annotation = annotation;
    }

    @NotNull
    public FragmentInfo getToAnnotationNode() {
        return new AnnotationClassDescriptor(this.annotation);
    }
}
