/*
 * Declaration container that also exposes its backing Java class, annotated non-null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ClassSource extends DeclarationContainer {
    @NotNull
    Class<?> getType();
}
