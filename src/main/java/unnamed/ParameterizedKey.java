/*
 * A type-constructor base whose equality and hash rest on its declaration descriptor. hashCode
 * caches the hash of the descriptor's fully qualified name, or the identity hash for an error or
 * local descriptor. equals checks hash, parameter count and usability before the subclass's
 * matchesKey decides.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ParameterizedKey implements KotlinTypeConstructor {

    public int cachedHash;

    @Override
    @NotNull
    public abstract MutableNode getDeclarationDescriptor();

    public abstract boolean matchesKey(@NotNull MutableNode parameterizedClassDescriptor);

    public final boolean isUsable(MutableNode parameterizedClassDescriptor) {
        return (ErrorTypes.isError(parameterizedClassDescriptor) || DescriptorUtils.isLocalDescriptor(parameterizedClassDescriptor)) ? false : true;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KotlinTypeConstructor)) {
            return false;
        }
        // Comparing hashes first rejects most mismatches before any descriptor work.
        if (other.hashCode() != hashCode()) {
            return false;
        }
        KotlinTypeConstructor that = (KotlinTypeConstructor) other;
        if (that.getParameters().size() != getParameters().size()) {
            return false;
        }
        MutableNode thisClass = getDeclarationDescriptor();
        MutableNode thatClass = that.getDeclarationDescriptor();
        if (thatClass == null) {
            return false;
        }
        // Error or local descriptors make an instance unequal to any other object, matching their
        // identity-based hash.
        if (!isUsable(thisClass) || !isUsable(thatClass)) {
            return false;
        }
        return matchesKey(thatClass);
    }

    @Override
    public int hashCode() {
        int hash = this.cachedHash;
        // A computed hash of 0 is not remembered, so it is recomputed on each call.
        if (hash != 0) {
            return hash;
        }
        MutableNode descriptor = getDeclarationDescriptor();
        int computed = isUsable(descriptor) ? DescriptorUtils.getFqName(descriptor).hashCode() : System.identityHashCode(this);
        this.cachedHash = computed;
        return computed;
    }
}
