/*
 * Wraps a PackageFragmentProvider as a mergeable value: merging combines two states through
 * TextLayerParser.mergeAnnotations into a new wrapper, intersecting keeps a value only when both
 * are equal, and equality and hashing both come from the wrapped state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.reflect.KClass;

public final class MergeableValueState extends MergeableValue {
    @NotNull
    public final PackageFragmentProvider state;

    public MergeableValueState(@NotNull PackageFragmentProvider packageFragmentProvider) {
        this.state = packageFragmentProvider;
    }

    @Override
    @NotNull
    public KClass<? extends MergeableValueState> getTypeClass() {
        return Reflection.getOrCreateKotlinClass(MergeableValueState.class);
    }

    @Override
    public MergeableValue mergeWith(MergeableValue other) {
        // other must be a MergeableValueState or null; any other type throws ClassCastException,
        // and null returns this.
        MergeableValueState mergeableValueState = (MergeableValueState) other;
        if (mergeableValueState == null) {
            return this;
        }
        return new MergeableValueState(TextLayerParser.mergeAnnotations(this.state, mergeableValueState.state));
    }

    @Override
    public MergeableValue intersectWith(MergeableValue other) {
        // Unequal states have no common value, so the result is null; equal ones return this
        // rather than other.
        if (Intrinsics.areEqual((MergeableValueState) other, this)) {
            return this;
        }
        return null;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof MergeableValueState)) {
            return false;
        }
        return Intrinsics.areEqual(((MergeableValueState) obj).state, this.state);
    }

    @Override
    public int hashCode() {
        return this.state.hashCode();
    }
}
