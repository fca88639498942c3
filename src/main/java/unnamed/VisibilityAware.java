/*
 * Declaration element that reports its visibility kind, annotated as never null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface VisibilityAware extends DeclarationElement {
    @NotNull
    VisibilityKind getVisibility();
}
