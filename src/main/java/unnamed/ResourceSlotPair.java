/*
 * Immutable holder for two slots, each pairing a ResourceHandle with a ResourceLoader. The
 * constructor is the only place the four fields are set, and any of them may be null, so readers
 * must check each one.
 */
package unnamed;

import androidx.annotation.Nullable;

public class ResourceSlotPair {

    @Nullable
    public final ResourceHandle firstResource;

    @Nullable
    public final ResourceHandle secondResource;

    @Nullable
    public final ResourceLoader firstHandle;

    @Nullable
    public final ResourceLoader secondHandle;

    public ResourceSlotPair(@Nullable ResourceHandle firstResource, @Nullable ResourceHandle secondResource, @Nullable ResourceLoader firstHandle, @Nullable ResourceLoader secondHandle) {
        this.firstResource = firstResource;
        this.secondResource = secondResource;
        this.firstHandle = firstHandle;
        this.secondHandle = secondHandle;
    }
}
