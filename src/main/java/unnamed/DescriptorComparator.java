/*
 * Orders DeclarationNode values by rank, highest first, and then by name. getDescriptorRank takes
 * the rank from the first check that matches, so a local declaration gets 8 whatever its type.
 */
package unnamed;

import java.util.Comparator;

public class DescriptorComparator implements Comparator {
    public static final DescriptorComparator INSTANCE = new DescriptorComparator();

    public static int getDescriptorRank(DeclarationNode descriptor) {
        if (DeclarationChecks.isLocal(descriptor)) {
            return 8;
        }

        if (descriptor instanceof kotlin.reflect.jvm.internal.impl.descriptors.c) {
            return 7;
        }

        if (descriptor instanceof PropertyNode) {
            return (((PropertyNode) descriptor).getDispatchReceiverParameter() == null)? 6 : 5;
        }

        if (descriptor instanceof kotlin.reflect.jvm.internal.impl.descriptors.e) {
            return (((kotlin.reflect.jvm.internal.impl.descriptors.e) descriptor).Z() == null)? 4 :3;
        }

        if (descriptor instanceof ClassNode) {
            return 2;
        }

        if (descriptor instanceof TypeParameterNode) {
            return 1;
        }

        return 0;
    }

    @Override
    public int compare(Object o1, Object o2) {
        // Anything that is not a DeclarationNode throws ClassCastException here.
        DeclarationNode d1 = (DeclarationNode) o1;
        DeclarationNode d2 = (DeclarationNode) o2;
        // Subtracting d1's rank from d2's sorts in descending order: a local (8) against a
        // ClassNode (2) gives 2 - 8 = -6, so the local comes first. Equal ranks fall back to
        // comparing names, unless both are local, in which case they compare equal.
        return (getDescriptorRank(d2) - getDescriptorRank(d1)
                != 0)? (getDescriptorRank(d2) - getDescriptorRank(d1)) : DeclarationChecks.isLocal(d1) && DeclarationChecks.isLocal(d2)?
                0 : d1.getName().value.compareTo(d2.getName().value) != 0? d1.getName().value.compareTo(d2.getName().value) :
                0;
    }
}
