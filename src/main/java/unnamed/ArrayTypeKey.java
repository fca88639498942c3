/*
 * Value key for an array type: an element class identifier wrapped in a given number of array
 * levels, with value equality, a matching hash and a readable nested form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ArrayTypeKey {
    @NotNull
    public final ClassIdentifier elementType;
    public final int dimensions;

    public ArrayTypeKey(@NotNull ClassIdentifier elementType, int dimensions) {
        this.elementType = elementType;
        this.dimensions = dimensions;
    }

    @NotNull
    public String toString() {
        // Builds one opening prefix per dimension, then the element, then as many closers; for
        // dimensions 2 and an element printing as X this yields kotlin/Array<kotlin/Array<X>>,
        // while 0 or a negative count gives the element alone.
        StringBuilder builder = new StringBuilder();
        int openCount = this.dimensions;
        for (int i = 0; i < openCount; i++) {
            builder.append("kotlin/Array<");
        }
        builder.append(this.elementType);
        int closeCount = this.dimensions;
        for (int j = 0; j < closeCount; j++) {
            builder.append(">");
        }
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder().apply(builderAction).toString()");
        return result;
    }

    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ArrayTypeKey)) {
            return false;
        }
        ArrayTypeKey arrayTypeKey = (ArrayTypeKey)object;
        if (!Intrinsics.areEqual(this.elementType, arrayTypeKey.elementType)) {
            return false;
        }
        return this.dimensions == arrayTypeKey.dimensions;
    }

    /**
     * Combines the same two fields that equals compares, so equal keys hash alike.
     */
    public int hashCode() {
        return this.elementType.hashCode() * 31 + this.dimensions;
    }
}
