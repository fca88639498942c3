/*
 * Builds two int tables indexed by ReferenceType ordinal when the class initializes, each mapping
 * ARRAY_ENTRY, STATIC_FIELD, INSTANCE_FIELD and LOCAL to 1 through 4.
 */
package unnamed;

import kshark.LeakTraceReference;

/* Switch lookup tables over LeakTraceReference.ReferenceType. */
public final class LeakTraceReferenceSwitchMaps {
    /**
     * Sized from values().length, so any constant not assigned below keeps the default 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[LeakTraceReference.ReferenceType.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        LeakTraceReference.ReferenceType arrayEntry = LeakTraceReference.ReferenceType.ARRAY_ENTRY;
        $EnumSwitchMapping$0[arrayEntry.ordinal()] = 1;
        LeakTraceReference.ReferenceType staticField = LeakTraceReference.ReferenceType.STATIC_FIELD;
        $EnumSwitchMapping$0[staticField.ordinal()] = 2;
        LeakTraceReference.ReferenceType instanceField = LeakTraceReference.ReferenceType.INSTANCE_FIELD;
        $EnumSwitchMapping$0[instanceField.ordinal()] = 3;
        LeakTraceReference.ReferenceType local = LeakTraceReference.ReferenceType.LOCAL;
        $EnumSwitchMapping$0[local.ordinal()] = 4;
        // The second table gets the same entries, e.g. the STATIC_FIELD slot holds 2 in both.
        $EnumSwitchMapping$1 = new int[LeakTraceReference.ReferenceType.values().length];
        $EnumSwitchMapping$1[arrayEntry.ordinal()] = 1;
        $EnumSwitchMapping$1[staticField.ordinal()] = 2;
        $EnumSwitchMapping$1[instanceField.ordinal()] = 3;
        $EnumSwitchMapping$1[local.ordinal()] = 4;
    }
}
