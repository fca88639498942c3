/*
 * A single Tracker that passes trackAll to a fixed list of two trackers and reports
 * ManufacturerTrack as its tag.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.zebraenglish.track.general.CommonTracker;
import com.vallenix.android.zebraenglish.track.huawei.HuaweiTracker;
import com.zebra.lib.log.tags.BizTag;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DeviceSettingsStore implements Tracker {
    @NotNull
    public static final DeviceSettingsStore INSTANCE = new DeviceSettingsStore();
    @NotNull
    public static final List<Tracker> trackers = CollectionsKt.listOf(new HuaweiTracker(), new CommonTracker());

    @Override
    public void trackAll() {
        // Trackers run in list order; nothing catches here, so an exception in one skips the rest.
        for (Tracker tracker : trackers) {
            tracker.trackAll();
        }
    }

    @Override
    public TagProvider getBizTag() {
        return BizTag.ManufacturerTrack;
    }
}
