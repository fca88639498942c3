/*
 * Wraps an Annotation object as a SourceInfo; the wrapped annotation is fixed at construction, and
 * getSource reports AnnotationSourceKind.DEFAULT whatever the annotation.
 */
package unnamed;

import java.lang.annotation.Annotation;

import org.jetbrains.annotations.NotNull;

public final class AnnotationSource implements SourceInfo {

    @NotNull
    public final Annotation annotation;

    public AnnotationSource(@NotNull Annotation annotation) {
        this.annotation = annotation;
    }

    @Override
    @NotNull
    public AnnotationSourceKind getSource() {
        return AnnotationSourceKind.DEFAULT;
    }
}
