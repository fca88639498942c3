/*
 * Annotated declaration that exposes its original, an optional containing declaration and its
 * name, and accepts a visitor together with caller-supplied data.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DeclarationDescriptor extends AnnotationOwner {
    @NotNull
    DeclarationDescriptor getOriginal();

    @Nullable
    DeclarationDescriptor getContainingDeclaration();

    @NotNull
    Name getName();

    <R, D> R accept(DescriptorVisitor<R, D> visitor, D data);
}
