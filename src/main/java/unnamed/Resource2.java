/*
 * Wraps a Glide load Status with its optional data as an immutable value, rejecting the CLEARED
 * status at construction. Equality, hashing and the text form all derive from status and data
 * only.
 */
package unnamed;

import com.bumptech.glide.integration.ktx.Status;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Resource2<ResourceT> extends ResultState<ResourceT> {

     @NotNull
     public final Status status;

     public final ResourceT data;

    public Resource2(@NotNull Status status, ResourceT resource) {
        super(null);
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.data = resource;
        boolean valid;
        // CLEARED sets valid to false and leads to an IllegalArgumentException; SUCCEEDED, RUNNING
        // and FAILED are accepted, and any other value throws NoWhenBranchMatchedException. data
        // may be null.
        switch (status) {
            case SUCCEEDED:
            case RUNNING:
            case FAILED:
                valid = true;
                break;
            case CLEARED:
                valid = false;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (!valid) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    @Override
    @NotNull
     public Status getStatus() {
        return this.status;
    }

     /**
      * Two instances are equal only when the statuses match and the data are equal, with null data
      * equal only to null data.
      */
     @Override
     public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Resource2)) {
            return false;
        }
        Resource2 resource = (Resource2) other;
        if (getStatus() != resource.getStatus()) {
            return false;
        }
        return Intrinsics.areEqual(this.data, resource.data);
    }

     @Override
     public int hashCode() {
        // Example: hash = status.hashCode() * 31 + data.hashCode(), where null data adds 0.
        int hashCode = getStatus().hashCode() * 31;
        ResourceT resource = this.data;
        return hashCode + (resource == null ? 0 : resource.hashCode());
    }

     @Override
     @NotNull
     public String toString() {
        return "Resource(status=" + getStatus() + ", resource=" + this.data + ')';
    }
}
