/*
 * Holds one moment info in a static field shared across the app; it is null until assigned.
 */
package unnamed;

import com.vallenix.zebraenglish.moment.common.data.ZebraMomentInfo;

import org.jetbrains.annotations.Nullable;

public final class MomentInfoHolder {
    @Nullable
    public static ZebraMomentInfo momentInfo;
}
