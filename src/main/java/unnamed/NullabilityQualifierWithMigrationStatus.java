/*
 * Immutable pairing of a nullability qualifier with a flag that says whether it applies to
 * warnings only, with value equality on both fields. copy$default builds a new instance in which
 * each set bit of mask takes that field from the source instead of from the argument. The mask
 * constructor uses bit 2 to force the flag to false.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NullabilityQualifierWithMigrationStatus {

    @NotNull
    public final NullabilityQualifier qualifier;

    public final boolean isForWarningOnly;

    /**
     * Rejects a null qualifier through Intrinsics before storing either field.
     */
    public NullabilityQualifierWithMigrationStatus(@NotNull NullabilityQualifier qualifier, boolean isForWarningOnly) {
        Intrinsics.checkNotNullParameter(qualifier, "qualifier");
        this.qualifier = qualifier;
        this.isForWarningOnly = isForWarningOnly;
    }

    /**
     * Bit 1 takes the qualifier from source, and bit 2 takes isForWarningOnly from source.
     * Example: mask 2 with a new qualifier Q keeps the source's flag and uses Q. Mask 3 copies
     * both fields, giving a value equal to source.
     */
    public static NullabilityQualifierWithMigrationStatus copy$default(NullabilityQualifierWithMigrationStatus source, NullabilityQualifier nullabilityQualifier, boolean isForWarningOnly, int mask) {
        if ((mask & 1) != 0) {
            nullabilityQualifier = source.qualifier;
        }
        if ((mask & 2) != 0) {
            isForWarningOnly = source.isForWarningOnly;
        }
        Objects.requireNonNull(source);
        Intrinsics.checkNotNullParameter(nullabilityQualifier, "qualifier");
        return new NullabilityQualifierWithMigrationStatus(nullabilityQualifier, isForWarningOnly);
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NullabilityQualifierWithMigrationStatus)) {
            return false;
        }
        NullabilityQualifierWithMigrationStatus other = (NullabilityQualifierWithMigrationStatus) object;
        // qualifier is compared by reference, not with equals.
        return this.qualifier == other.qualifier && this.isForWarningOnly == other.isForWarningOnly;
    }

    @Override
    public int hashCode() {
        // Example: a qualifier hash q with isForWarningOnly true gives q*31 + 1; with false it
        // gives q*31.
        int iHashCode = this.qualifier.hashCode() * 31;
        int flag = this.isForWarningOnly ? 1 : 0;
        if (flag != 0) {
            flag = 1;
        }
        return iHashCode + flag;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = StringBuilderFactory.create("NullabilityQualifierWithMigrationStatus(qualifier=");
        sb.append(this.qualifier);
        sb.append(", isForWarningOnly=");
        return BooleanToStringAppender.appendAndBuild(sb, this.isForWarningOnly, ')');
    }

    /**
     * When mask bit 2 is set, the passed flag is ignored and false is stored; the qualifier is
     * always taken as given.
     */
    public NullabilityQualifierWithMigrationStatus(NullabilityQualifier nullabilityQualifier, boolean isForWarningOnly, int mask) {
        this(nullabilityQualifier, (mask & 2) != 0 ? false : isForWarningOnly);
    }
}
