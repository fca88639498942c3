/*
 * Tracks how many distinct courses have downloads against a course quota and publishes the result
 * as a StateFlow. computeQuota takes the total from a default or a configured monthly value, and
 * counts used courses from the state hub's task keys. refreshQuota and canReserveQuota both
 * recompute the quota and push it to the flow; they are synchronized, so their updates do not
 * interleave.
 */
package unnamed;

import com.vallenix.android.encyclopedia.offlinedownload.data.DownloadQuota;
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskKey;
import com.vallenix.android.encyclopedia.offlinedownload.state.DownloadStateHub;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;

public final class DownloadQuotaManager {
    @NotNull
    public final DownloadStateHub stateHub;
    @NotNull
    public final MutableStateFlow<DownloadQuota> mutableQuota;
    @NotNull
    public final StateFlow<DownloadQuota> quotaFlow;

    public DownloadQuotaManager(@NotNull DownloadStateHub stateHub) {
        this.stateHub = stateHub;
        this.mutableQuota = StateFlowKt.MutableStateFlow(this.computeQuota());
        this.quotaFlow = FlowKt.asStateFlow(this.mutableQuota);
    }

    public final DownloadQuota computeQuota() {
        // The default is 30. A configured monthly_quota replaces it only when quota is enabled and
        // the value is positive.
        int total = 30;
        if (OfflineVideoRepositoryHolder.quotaEnabled) {
            Integer monthlyQuota = OfflineVideoRepositoryHolder.repository.getGlobalConfigStorage().getInt("monthly_quota", 0);
            if (monthlyQuota.intValue() > 0) {
                total = monthlyQuota;
            }
        }

        // Several tasks of one course map to the same course key, so five task keys from two
        // courses count as 2 used.
        Iterable taskKeys = this.stateHub.getAll().keySet();
        Collection courseKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(taskKeys, 10));

        for (TaskKey key : (Iterable<TaskKey>) taskKeys) {
            courseKeys.add(key.toCourseKey());
        }

        // 已用配额按不同课程计数
        int used = CollectionsKt.toSet(courseKeys).size();
        return new DownloadQuota(total, used);
    }

    public final synchronized void refreshQuota() {
        this.mutableQuota.setValue(this.computeQuota());
    }

    public final synchronized boolean canReserveQuota(int courseCount) {
        DownloadQuota current = this.computeQuota();
        this.mutableQuota.setValue(current);
        // Example: with total 30 and used 28, a courseCount of 2 gives true and a courseCount of 3
        // gives false.
        return current.getUsed() + courseCount <= current.getTotal();
    }
}
