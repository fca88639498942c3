/*
 * Narrows the inherited getSource to return a non-null SourceDescriptor.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface SourceProvider extends DeclarationDescriptor {
    @Override
    @NotNull
    SourceDescriptor getSource();
}
