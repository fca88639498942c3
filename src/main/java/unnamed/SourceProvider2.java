/*
 * A declaration descriptor that also exposes its non-null declaration source.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface SourceProvider2 extends DeclarationDescriptor {
    @NotNull
    DeclarationSource getSource();
}
