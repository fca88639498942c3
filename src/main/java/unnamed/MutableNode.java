/*
 * A source provider that exposes a style and a layout and can produce a copy of itself as another
 * node.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface MutableNode extends SourceProvider {
    @NotNull
    KotlinTypeConstructor getStyle();

    @NotNull
    RenderedKotlinType getLayout();

    @NotNull
    MutableNode copy();
}
