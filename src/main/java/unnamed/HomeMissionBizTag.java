/*
 * PlaybackListener2 implementation whose tag is the fixed string "HomeMissionFragment".
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class HomeMissionBizTag implements PlaybackListener2 {

    @Override
    @NotNull
    public String getTag() {
        return "HomeMissionFragment";
    }
}
