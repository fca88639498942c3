/*
 * Holds a default nullability qualifier, the applicability types it covers, and a
 * definitelyNotNull flag, as an immutable value. Equality, hashing and toString all use these
 * three fields.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JavaDefaultQualifiers {
    public final boolean definitelyNotNull;
    @NotNull
    public final zt2 nullabilityQualifier;
    @NotNull
    public final Collection<AnnotationQualifierApplicabilityType> qualifierApplicabilityTypes;

    /**
     * When bit 4 of mask is set, the definitelyNotNull argument is ignored and the flag is derived
     * from the qualifier. For example, mask 4 with a NOT_NULL qualifier gives true, and mask 0
     * keeps the passed value.
     */
    public JavaDefaultQualifiers(zt2 nullabilityQualifier, Collection collection, boolean definitelyNotNull, int mask) {
        this(nullabilityQualifier, collection, (mask & 4) != 0 ? nullabilityQualifier.a == NullabilityQualifier.NOT_NULL : definitelyNotNull);
    }

    public JavaDefaultQualifiers(@NotNull zt2 nullabilityQualifier, @NotNull Collection<? extends AnnotationQualifierApplicabilityType> collection, boolean definitelyNotNull) {
        Intrinsics.checkNotNullParameter(nullabilityQualifier, "nullabilityQualifier");
        Intrinsics.checkNotNullParameter(collection, "qualifierApplicabilityTypes");
        this.nullabilityQualifier = nullabilityQualifier;
        // The collection is stored as given; the cast only widens its generic type.
        this.qualifierApplicabilityTypes = (Collection<AnnotationQualifierApplicabilityType>) collection;
        this.definitelyNotNull = definitelyNotNull;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JavaDefaultQualifiers)) {
            return false;
        }
        JavaDefaultQualifiers javaDefaultQualifiers = (JavaDefaultQualifiers) obj;
        // All three fields must match. The collections are compared with their own equals, so the
        // collection type decides whether order matters.
        if (!Intrinsics.areEqual(this.nullabilityQualifier, javaDefaultQualifiers.nullabilityQualifier) || !Intrinsics.areEqual(this.qualifierApplicabilityTypes, javaDefaultQualifiers.qualifierApplicabilityTypes) || this.definitelyNotNull != javaDefaultQualifiers.definitelyNotNull) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, a qualifier hash of 2, a collection hash of 5 and a true flag give (5 +
        // 2*31)*31 + 1 = 2078.
        int hashCode = ((this.qualifierApplicabilityTypes.hashCode() + (this.nullabilityQualifier.hashCode() * 31)) * 31) + (this.definitelyNotNull ? 1 : 0);
        return hashCode;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("JavaDefaultQualifiers(nullabilityQualifier=");
        builder.append(this.nullabilityQualifier);
        builder.append(", qualifierApplicabilityTypes=");
        builder.append(this.qualifierApplicabilityTypes);
        builder.append(", definitelyNotNull=");
        return BooleanToStringAppender.appendAndBuild(builder, this.definitelyNotNull, ')');
    }
}
