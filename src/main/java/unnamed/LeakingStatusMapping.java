/*
 * Lookup tables from LeakingStatus ordinals to small case numbers, each sized to the enum so every
 * ordinal has a slot. Table 0 maps UNKNOWN to 1 and NOT_LEAKING to 2, and table 1 also maps
 * LEAKING to 3. Ordinals not listed stay 0.
 */
package unnamed;

import kshark.LeakTraceObject;

public final class LeakingStatusMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[LeakTraceObject.LeakingStatus.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        LeakTraceObject.LeakingStatus unknown = LeakTraceObject.LeakingStatus.UNKNOWN;
        $EnumSwitchMapping$0[unknown.ordinal()] = 1;
        LeakTraceObject.LeakingStatus notLeaking = LeakTraceObject.LeakingStatus.NOT_LEAKING;
        $EnumSwitchMapping$0[notLeaking.ordinal()] = 2;
        $EnumSwitchMapping$1 = new int[LeakTraceObject.LeakingStatus.values().length];
        $EnumSwitchMapping$1[unknown.ordinal()] = 1;
        $EnumSwitchMapping$1[notLeaking.ordinal()] = 2;
        $EnumSwitchMapping$1[LeakTraceObject.LeakingStatus.LEAKING.ordinal()] = 3;
    }
}
