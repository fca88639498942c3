/*
 * Value wrapper around a Dimension whose equality, hash and text all derive from size alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImmediateGlideSize extends GlideSizeBase {
    @NotNull
    public final Dimension size;

    public ImmediateGlideSize(@NotNull Dimension dimension) {
        // The base class receives null; all state of this type lives in size.
        super(null);
        this.size = dimension;
    }

    /**
     * Equal only to another ImmediateGlideSize with an equal size, which keeps it consistent with
     * hashCode.
     */
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImmediateGlideSize)) {
            return false;
        }
        ImmediateGlideSize immediateGlideSize = (ImmediateGlideSize) obj;
        if (!Intrinsics.areEqual(this.size, immediateGlideSize.size)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.size.hashCode();
    }

    @NotNull
    public String toString() {
        // Renders as ImmediateGlideSize(size=...), using the Dimension's own toString.
        StringBuilder builder = GeneratedOutlineSupport.newStringBuilder("ImmediateGlideSize(size=");
        builder.append(this.size);
        builder.append(')');
        return builder.toString();
    }
}
