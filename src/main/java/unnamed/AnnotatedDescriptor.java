/*
 * Pairs an annotation set, passed up to AnnotatedBase, with the non-null DescriptorOwner kept in
 * the public final owner field.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class AnnotatedDescriptor extends AnnotatedBase implements AnnotatedDeclaration {

    @NotNull
    public final DescriptorOwner owner;

    public AnnotatedDescriptor(@NotNull AnnotationSet annotations, @NotNull DescriptorOwner monitor) {
        super(annotations);
        this.owner = monitor;
    }

}
