/*
 * An HttpBody that also exposes an ElementName through getName.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface NamedElement extends HttpBody {
    @NotNull
    ElementName getName();
}
