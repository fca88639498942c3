/*
 * Wraps the Kotlin metadata version requirements read from a protobuf requirement table.
 * Companion.create returns the shared EMPTY instance when the table has no entries; otherwise it
 * returns a new wrapper that holds the table's requirement list by reference, without copying it.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$VersionRequirement;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$VersionRequirementTable;

import org.jetbrains.annotations.NotNull;

public final class VersionRequirements {
    @NotNull
    public static final Companion companion = new Companion(null);
    @NotNull
    public static final VersionRequirements EMPTY = new VersionRequirements(EmptyList.INSTANCE);
    @NotNull
    public final List<ProtoBuf$VersionRequirement> requirements;

    public VersionRequirements(List<ProtoBuf$VersionRequirement> list) {
        this.requirements = list;
    }

    /**
     * The ResultSeed argument is ignored; this is the constructor that create uses for non-empty
     * tables.
     */
    public VersionRequirements(List list, ResultSeed resultSeed) {
        this.requirements = list;
    }

    public static final class Companion {
        public Companion(ResultSeed resultSeed) {
        }

        @NotNull
        public final VersionRequirements create(@NotNull ProtoBuf$VersionRequirementTable protoBuf$VersionRequirementTable) {
            VersionRequirements result;
            // A zero count reuses EMPTY, so every empty table maps to one shared instance and the
            // table's list is never read.
            if (protoBuf$VersionRequirementTable.getRequirementCount() == 0) {
                result = VersionRequirements.EMPTY;
            } else {
                List<ProtoBuf$VersionRequirement> requirementList = protoBuf$VersionRequirementTable.getRequirementList();
                Intrinsics.checkNotNullExpressionValue(requirementList, "table.requirementList");
                result = new VersionRequirements(requirementList, null);
            }
            return result;
        }
    }

}
