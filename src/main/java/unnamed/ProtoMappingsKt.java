/*
 * Maps protobuf member kinds and visibilities to descriptor values. WhenMappings holds tables
 * indexed by each enum constant's ordinal. Each table gives a case number starting at 1, and
 * constants left unassigned stay 0. Both functions turn null into -1 and send every unmatched
 * number to a fallback: PRIVATE for visibility and DECLARATION for kind. The result is therefore
 * never null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$MemberKind;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Visibility;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProtoMappingsKt {

    /**
     * Each array is sized by values().length, so every constant has a slot and any lookup by
     * ordinal stays in range.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;
        public static final int[] $EnumSwitchMapping$1;
        public static final int[] $EnumSwitchMapping$2;

        static {
            int[] memberKinds = new int[ProtoBuf$MemberKind.values().length];
            // Numbers 1 to 4 here must match the branches in toCallableKind.
            memberKinds[ProtoBuf$MemberKind.DECLARATION.ordinal()] = 1;
            memberKinds[ProtoBuf$MemberKind.FAKE_OVERRIDE.ordinal()] = 2;
            memberKinds[ProtoBuf$MemberKind.DELEGATION.ordinal()] = 3;
            memberKinds[ProtoBuf$MemberKind.SYNTHESIZED.ordinal()] = 4;
            $EnumSwitchMapping$0 = memberKinds;
            int[] callableKinds = new int[CallableMemberDescriptor.Kind.values().length];
            callableKinds[CallableMemberDescriptor.Kind.DECLARATION.ordinal()] = 1;
            callableKinds[CallableMemberDescriptor.Kind.FAKE_OVERRIDE.ordinal()] = 2;
            callableKinds[CallableMemberDescriptor.Kind.DELEGATION.ordinal()] = 3;
            callableKinds[CallableMemberDescriptor.Kind.SYNTHESIZED.ordinal()] = 4;
            $EnumSwitchMapping$1 = callableKinds;
            // Numbers 1 to 6 here must match the case labels in toDescriptorVisibility;
            // renumbering one side without the other maps visibilities wrongly.
            int[] visibilities = new int[ProtoBuf$Visibility.values().length];
            visibilities[ProtoBuf$Visibility.INTERNAL.ordinal()] = 1;
            visibilities[ProtoBuf$Visibility.PRIVATE.ordinal()] = 2;
            visibilities[ProtoBuf$Visibility.PRIVATE_TO_THIS.ordinal()] = 3;
            visibilities[ProtoBuf$Visibility.PROTECTED.ordinal()] = 4;
            visibilities[ProtoBuf$Visibility.PUBLIC.ordinal()] = 5;
            visibilities[ProtoBuf$Visibility.LOCAL.ordinal()] = 6;
            $EnumSwitchMapping$2 = visibilities;
        }
    }

    @NotNull
    public static final MemberVisibility toDescriptorVisibility(@NotNull ProtoFlags flags, @Nullable ProtoBuf$Visibility visibility) {
        MemberVisibility memberVisibility;
        // For example, PUBLIC looks up its ordinal, gets 5 and returns MemberVisibilities.PUBLIC;
        // null gives -1, which no case matches.
        switch (visibility == null ? -1 : WhenMappings.$EnumSwitchMapping$2[visibility.ordinal()]) {
            case 1:
                memberVisibility = MemberVisibilities.INTERNAL;
                // Throws at once, naming the constant, if the looked-up field is null.
                Intrinsics.checkNotNullExpressionValue(memberVisibility, "INTERNAL");
                break;
            case 2:
                memberVisibility = MemberVisibilities.PRIVATE;
                Intrinsics.checkNotNullExpressionValue(memberVisibility, "PRIVATE");
                break;
            case 3:
                memberVisibility = MemberVisibilities.PRIVATE_TO_THIS;
                Intrinsics.checkNotNullExpressionValue(memberVisibility, "PRIVATE_TO_THIS");
                break;
            case 4:
                memberVisibility = MemberVisibilities.PROTECTED;
                Intrinsics.checkNotNullExpressionValue(memberVisibility, "PROTECTED");
                break;
            case 5:
                memberVisibility = MemberVisibilities.PUBLIC;
                Intrinsics.checkNotNullExpressionValue(memberVisibility, "PUBLIC");
                break;
            case 6:
                memberVisibility = MemberVisibilities.LOCAL;
                Intrinsics.checkNotNullExpressionValue(memberVisibility, "LOCAL");
                break;
            // Reached by null and by any constant whose table slot is still 0, which all map to
            // PRIVATE.
            default:
                memberVisibility = MemberVisibilities.PRIVATE;
                Intrinsics.checkNotNullExpressionValue(memberVisibility, "PRIVATE");
                break;
        }
        return memberVisibility;
    }

    @NotNull
    public static final CallableMemberDescriptor.Kind toCallableKind(@NotNull ProtoFlags flags, @Nullable ProtoBuf$MemberKind memberKind) {
        // For example, FAKE_OVERRIDE gives 2 and a null kind gives -1.
        int i = memberKind == null ? -1 : WhenMappings.$EnumSwitchMapping$0[memberKind.ordinal()];
        if (i == 1) {
            return CallableMemberDescriptor.Kind.DECLARATION;
        }
        if (i == 2) {
            return CallableMemberDescriptor.Kind.FAKE_OVERRIDE;
        }
        if (i == 3) {
            return CallableMemberDescriptor.Kind.DELEGATION;
        }
        // Any value other than 1 to 4, including -1 for null, falls back to DECLARATION; only 4
        // reaches SYNTHESIZED.
        if (i != 4) {
            return CallableMemberDescriptor.Kind.DECLARATION;
        }
        return CallableMemberDescriptor.Kind.SYNTHESIZED;
    }
}
