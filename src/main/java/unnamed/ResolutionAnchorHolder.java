/*
 * Holds one shared typed key, named "ResolutionAnchorProvider", for ValueTransformer values.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ResolutionAnchorHolder {
    @NotNull public static final TypedKey<ValueTransformer> resolutionAnchorProvider = new TypedKey<>("ResolutionAnchorProvider");
}
