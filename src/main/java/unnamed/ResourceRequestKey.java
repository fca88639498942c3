/*
 * Immutable key pairing a resource id with a request id; two keys are equal when both ints match.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResourceRequestKey {
    public final int request;
    public final int resource;

    public ResourceRequestKey(final int resource, final int request) {
        this.resource = resource;
        this.request = request;
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResourceRequestKey)) {
            return false;
        }
        final ResourceRequestKey resourceRequestKey = (ResourceRequestKey)o;
        return this.resource == resourceRequestKey.resource && this.request == resourceRequestKey.request;
    }

    @Override
    public int hashCode() {
        // Equal keys get equal hashes; resource 2 with request 5 gives 67. Distinct keys can share
        // a hash, as (1, 0) and (0, 31) both give 31.
        return this.resource * 31 + this.request;
    }

    @NotNull
    @Override
    public String toString() {
        // The output looks like ApmCarpCategory(resource=2, request=5).
        final StringBuilder append = new StringBuilder();
        append.append("ApmCarpCategory(resource=");
        append.append(this.resource);
        append.append(", request=");
        append.append(this.request);
        append.append(')');
        return append.toString();
    }
}
