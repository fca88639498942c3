/*
 * Holds three lookup tables that map a LeakingStatus ordinal to a case number from 1 to 3, one
 * table for each ordering of the three statuses.
 */
package unnamed;

import kshark.LeakTraceObject;

public final class LeakingStatusWhenMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[LeakTraceObject.LeakingStatus.values().length];
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        LeakTraceObject.LeakingStatus status = LeakTraceObject.LeakingStatus.LEAKING;
        $EnumSwitchMapping$0[status.ordinal()] = 1;
        LeakTraceObject.LeakingStatus status1 = LeakTraceObject.LeakingStatus.UNKNOWN;
        $EnumSwitchMapping$0[status1.ordinal()] = 2;
        LeakTraceObject.LeakingStatus status2 = LeakTraceObject.LeakingStatus.NOT_LEAKING;
        $EnumSwitchMapping$0[status2.ordinal()] = 3;
        // Table 1 orders them UNKNOWN, NOT_LEAKING, LEAKING, while table 0 uses LEAKING, UNKNOWN,
        // NOT_LEAKING.
        $EnumSwitchMapping$1 = new int[LeakTraceObject.LeakingStatus.values().length];
        $EnumSwitchMapping$1[status1.ordinal()] = 1;
        $EnumSwitchMapping$1[status2.ordinal()] = 2;
        $EnumSwitchMapping$1[status.ordinal()] = 3;
        // Table 2 orders them UNKNOWN, LEAKING, NOT_LEAKING; any ordinal not assigned in a table
        // stays 0.
        $EnumSwitchMapping$2 = new int[LeakTraceObject.LeakingStatus.values().length];
        $EnumSwitchMapping$2[status1.ordinal()] = 1;
        $EnumSwitchMapping$2[status.ordinal()] = 2;
        $EnumSwitchMapping$2[status2.ordinal()] = 3;
    }
}
