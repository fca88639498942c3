/*
 * One class fills several unrelated callback roles: a grid span override, the device-browse
 * listener for screen projection, an ID3 frame filter, a cache-key factory and a static Compose
 * inspector helper. It holds no instance state, so the four shared instances all behave the same.
 * The browse callback reads and writes ProjectionManager's static fields connecting, browseDevices
 * and browseCount, and publishes results through browseResult.postValue as a pair of result code
 * and device list.
 */
package unnamed;

import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.unit.Dp;

import com.airbnb.epoxy.EpoxyModel;
import com.vallenix.android.zebraenglish.projection.data.ZLelinkServiceInfo;
import com.vallenix.android.zebraenglish.projection.mirror.ProjectionManager;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectionBrowseListener implements EpoxyModel.SpanSizeOverrideCallback, IBrowseListener, Id3Decoder.FramePredicate, CacheKeyFactory {

    public static final ProjectionBrowseListener primary = new ProjectionBrowseListener();
    public static final ProjectionBrowseListener secondary = new ProjectionBrowseListener();
    public static final ProjectionBrowseListener tertiary = new ProjectionBrowseListener();
    public static final ProjectionBrowseListener quaternary = new ProjectionBrowseListener();

    public static ValueElementSequence inspectDp(float f, ValueElementSequence valueElementSequence, String str, InspectorInfo inspectorInfo) {
        // Dp is a Kotlin value class: its boxing method is named box-impl, a name javac cannot write.
        try {
            valueElementSequence.set(str, Dp.class.getMethod("box-impl", float.class).invoke(null, f));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return inspectorInfo.getProperties();
    }

    @Override
    public String buildCacheKey(DataSpec dataSpec) {
        return DataSpecCacheKeys.getCacheKey(dataSpec);
    }

    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // The MP3 extractor's required-frame check (its lambda is private): COMM and MLLT frames,
        // or any three-letter COM/MLL id in version 2 tags.
        return (i2 == 'C' && i3 == 'O' && i4 == 'M' && (i5 == 'M' || i == 2))
                || (i2 == 'M' && i3 == 'L' && i4 == 'L' && (i5 == 'T' || i == 2));
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Every item takes six spans, whatever the grid's total span count, the position or the
        // item count.
        return 6;
    }

    @Override
    public void onBrowse(int i, java.util.List<LelinkServiceInfo> list) {
        ProjectionManager manager = ProjectionManager.INSTANCE;
        Logger4.getLogger("ProjectionManager").info(StringBuilderFactory.create("browser code = ").append(i).append(", list size = ").append(list != null ? Integer.valueOf(list.size()) : null).toString());
        // Code 2 results are ignored entirely, and nothing at all is handled while
        // ProjectionManager.connecting is set.
        if (i == 2) {
            return;
        }
        if (!ProjectionManager.connecting) {
            // Code 1 with devices: filter them, then wrap each one as an unselected TargetState.
            if (i == 1 && list != null && !list.isEmpty()) {
                List<LelinkServiceInfo> services = manager.filterServices(list, true);
                ArrayList<TargetState> listMap = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(services, 10));
                for (LelinkServiceInfo lelinkServiceInfo : services) {
                    Objects.requireNonNull(ZLelinkServiceInfo.Companion);
                    Intrinsics.checkNotNullParameter(lelinkServiceInfo, "lelinkServiceInfo");
                    listMap.add(new TargetState(new ZLelinkServiceInfo(lelinkServiceInfo), false));
                }
                List<TargetState> previousDevices = ProjectionManager.browseDevices;
                // Skipped only when both the previous and the new lists are empty, so an empty
                // result after an empty one neither posts nor counts.
                if (!(previousDevices == null || previousDevices.isEmpty()) || !listMap.isEmpty()) {
                    // A changed list resets the duplicate counter, is reordered by
                    // prioritizeLatestDevice and is posted with the browse code; an identical list
                    // only increments the counter.
                    if (!manager.isSameResultList(ProjectionManager.browseDevices, listMap)) {
                        ProjectionManager.browseCount = 0;
                        manager.prioritizeLatestDevice(listMap);
                        manager.getBrowseResult().postValue(new Pair<>(Integer.valueOf(i), listMap));
                    } else {
                        ProjectionManager.browseCount = ProjectionManager.browseCount + 1;
                        Logger4.getLogger("ProjectionManager").info(StringBuilderFactory.create("duplicatedBrowseResultCount = ").append(ProjectionManager.browseCount).toString());
                        // Identical results in a row stop browsing on the third: after a change
                        // the count goes 1, 2, 3, and the third repeat calls stopBrowsing2(true).
                        if (ProjectionManager.browseCount >= 3) {
                            manager.stopBrowsing2(true);
                        }
                    }
                    // Stored in both branches, so the next callback compares against the latest
                    // list.
                    ProjectionManager.browseDevices = listMap;
                }
            } else {
                // Reached for code 1 with a null or empty list, or for any code other than 1 and
                // 2: browsing is stopped and code 3 with an empty list is posted.
                ProjectionController.ProjectionControllerDefaults.stopWithDefault(manager, false, 1, null);
                manager.getBrowseResult().postValue(new Pair<>(3, new ArrayList()));
            }
        }
    }
}
