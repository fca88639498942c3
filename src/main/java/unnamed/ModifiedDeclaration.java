/*
 * Declaration contract that adds visibility and the abstract, expect and final modifier flags on
 * top of HttpBody.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ModifiedDeclaration extends HttpBody {
    @NotNull
    DeclarationVisibility getVisibility();

    boolean isAbstract();

    boolean isExpect();

    boolean isFinal();
}
