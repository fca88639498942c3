/*
 * Holds a fixed set of two qualified names, kotlin.internal.NoInfer and kotlin.internal.Exact,
 * built once when the class loads.
 */
package unnamed;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class InternalAnnotations {
    @NotNull
    public static final InternalAnnotations INSTANCE = null;
    @NotNull
    public static final Set<FqName> internalAnnotationNames = CollectionUtils2.setOf(new FqName[]{new FqName("kotlin.internal.NoInfer"),
            new FqName("kotlin.internal.Exact")});
}
