/*
 * Contract for offline video downloads of a pack. One state flow says whether offline download is
 * enabled, and another maps each course key to its download state. Both init methods take a
 * caller-supplied coroutine scope and a pack id, and the second also takes a flow of course card
 * lists.
 */
package unnamed;

import com.vallenix.android.encyclopedia.offlinedownload.data.CourseDownloadState;
import com.vallenix.android.encyclopedia.offlinedownload.data.CourseKey;
import com.zebra.pedia.course.data.CourseCard;
import com.zebra.pedia.course.data.OfflineVideoInfo;

import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OfflineVideoUseCase {
    @NotNull
    StateFlow<Boolean> getOfflineDownloadEnabledFlow();

    void initOfflineVideo(@NotNull CoroutineScope scope, long packId);

    void initDownloadStatesObserve(@NotNull CoroutineScope scope, long packId, @NotNull Flow<? extends List<CourseCard>> flow);

    @Nullable
    OfflineVideoInfo getOfflineVideoInfo2();

    @NotNull
    StateFlow<Map<CourseKey, CourseDownloadState>> getDownloadStatesFlow();
}
