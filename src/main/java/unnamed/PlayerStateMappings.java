/*
 * Holds lookup tables that turn enum ordinals into small case numbers. There is one table for view
 * type and three for player states. Unassigned entries stay 0, so in the third table only STARTED
 * maps to 1 and every other state maps to 0.
 */
package unnamed;

import com.ss.ugc.android.alpha_player.model.AlphaVideoViewType;
import com.ss.ugc.android.alpha_player.player.PlayerState;

public final class PlayerStateMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[AlphaVideoViewType.values().length];
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;

    static {
        $EnumSwitchMapping$0[AlphaVideoViewType.GL_SURFACE_VIEW.ordinal()] = 1;
        $EnumSwitchMapping$0[AlphaVideoViewType.GL_TEXTURE_VIEW.ordinal()] = 2;
        $EnumSwitchMapping$1 = new int[PlayerState.values().length];
        $EnumSwitchMapping$1[PlayerState.PREPARED.ordinal()] = 1;
        // PAUSED and STARTED are kept in locals so later tables can reuse them. The fourth table
        // maps STARTED to 1 and PAUSED to 2.
        PlayerState paused = PlayerState.PAUSED;
        $EnumSwitchMapping$1[paused.ordinal()] = 2;
        $EnumSwitchMapping$1[PlayerState.NOT_PREPARED.ordinal()] = 3;
        $EnumSwitchMapping$1[PlayerState.STOPPED.ordinal()] = 4;
        $EnumSwitchMapping$2 = new int[PlayerState.values().length];
        PlayerState started = PlayerState.STARTED;
        $EnumSwitchMapping$2[started.ordinal()] = 1;
        $EnumSwitchMapping$3 = new int[PlayerState.values().length];
        $EnumSwitchMapping$3[started.ordinal()] = 1;
        $EnumSwitchMapping$3[paused.ordinal()] = 2;
    }
}
