/*
 * Immutable value holder that ties a class's protobuf metadata to the StringSource used to resolve
 * its names, its metadata version and its source element. All four are checked non-null on
 * construction and kept in public final fields. equals, hashCode and toString cover all four, so
 * two instances built from equal parts act as the same key in hash-based collections.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClassData {

    @NotNull
    public final ProtoBuf$Class classProto;

    @NotNull
    public final BaseVersion metadataVersion;

    @NotNull
    public final StringSource nameResolver;

    @NotNull
    public final SourceInfo sourceElement;

    /**
     * Each argument is checked through Intrinsics, so a null fails fast with the parameter's name
     * before any field is assigned.
     */
    public ClassData(@NotNull StringSource nameResolver, @NotNull ProtoBuf$Class classProto, @NotNull BaseVersion metadataVersion, @NotNull SourceInfo sourceElement) {
        Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        Intrinsics.checkNotNullParameter(classProto, "classProto");
        Intrinsics.checkNotNullParameter(metadataVersion, "metadataVersion");
        Intrinsics.checkNotNullParameter(sourceElement, "sourceElement");
        this.nameResolver = nameResolver;
        this.classProto = classProto;
        this.metadataVersion = metadataVersion;
        this.sourceElement = sourceElement;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ClassData)) {
            return false;
        }
        ClassData classData = (ClassData) object;
        // Fields are compared in constructor order, and the comparison stops at the first one that
        // differs.
        return Intrinsics.areEqual(this.nameResolver, classData.nameResolver) && Intrinsics.areEqual(this.classProto, classData.classProto) && Intrinsics.areEqual(this.metadataVersion, classData.metadataVersion) && Intrinsics.areEqual(this.sourceElement, classData.sourceElement);
    }

    @Override
    public int hashCode() {
        // Expands to ((nameResolver*31 + classProto)*31 + metadataVersion)*31 + sourceElement.
        // Example: part hashes 1, 2, 3, 4 give ((31+2)*31+3)*31+4 = 31810.
        return this.sourceElement.hashCode() + ((this.metadataVersion.hashCode() + ((this.classProto.hashCode() + (this.nameResolver.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    @NotNull
    public String toString() {
        return StringBuilderFactory.create("ClassData(nameResolver=").append(this.nameResolver).append(", classProto=").append(this.classProto).append(", metadataVersion=").append(this.metadataVersion).append(", sourceElement=").append(this.sourceElement).append(')').toString();
    }
}
