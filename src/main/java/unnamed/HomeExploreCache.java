/*
 * Supplies the explore-tab data for the home screen in two ways. One path reads a previously
 * stored JSON copy from per-user key-value storage. The other builds a network request from the
 * user id and device details, then wraps it in a GetExploreTabCollector that is given a coroutine
 * scope and this cache. The wrapped request is returned as a Flow of responses. Both paths key on
 * the user id reported by the account service at call time.
 */
package unnamed;

import android.os.Build;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.pedia.home.explore.api.ExploreApi;
import com.zebra.pedia.home.explore.data.ExploreTabVO;
import com.zebra.pedia.home.explore.data.GetExploreTabCollector;
import com.zebra.service.account.AccountServiceApi;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
        parameters = 0
)
public final class HomeExploreCache implements BizTagProvider {
    @Nullable
    public final ExploreTabVO getCachedExploreTabs() {
        // The storage bucket is selected by user id, so after a different user logs in, this reads
        // that user's entry rather than the previous user's.
        KvStorage kvstorage = KvStorage.INSTANCE;
        int userId = AccountServiceApi.INSTANCE.getUserLogic().getUserId();
        // The raw string under ExploreListJSON is parsed into ExploreTabVO by GsonUtils.fromJson2,
        // and this method passes on whatever that call returns.
        String string = kvstorage.getStorage("HomeExplore", userId).getString("ExploreListJSON");
        return GsonUtils.fromJson2(string, ExploreTabVO.class);
    }

    /**
     * Requests the explore tabs for the current user and device; each successful reply is also
     * stored under the key getCachedExploreTabs reads, in cacheScope.
     */
    @NotNull
    public final Flow<ZResponse<ExploreTabVO>> getExploreTab(@NotNull CoroutineScope cacheScope) {
        // Both memory figures come from this single reading. The value is first cut by two long
        // divisions by 1024, which truncate, and then divided in float and rounded. For example,
        // 6442450944 becomes 6144 after the long divisions, giving 6 for the first argument (6144
        // / 1024.0) and 6144 for the second.
        long totalMemory = DeviceUtils.getTotalMemory();
        // The device class is sent as pad when ProductConfigManager.isSpecialDevice() is true and
        // as phone otherwise; the OS release, product and hardware strings come from Build.
        Flow<ZResponse<ExploreTabVO>> request = ((ExploreApi.Service) ExploreApi.INSTANCE.getService()).getExploreTab(
                AccountServiceApi.INSTANCE.getUserLogic().getUserId(),
                ProductConfigManager.isSpecialDevice() ? "pad" : "phone",
                Build.VERSION.RELEASE,
                MathUtils.roundToInt(totalMemory / 1024 / 1024 / 1024.0f),
                MathUtils.roundToInt(totalMemory / 1024 / 1024.0f),
                Build.PRODUCT,
                Build.HARDWARE);
        // The collector receives the raw request flow, the caller's scope and this cache, so it
        // can both forward responses and write to the cache in that scope.
        GetExploreTabCollector caching = new GetExploreTabCollector((Flow) request, cacheScope, this);
        // The returned Flow does no work of its own; every collect call is handed straight to
        // caching.collectInto with the caller's collector and continuation.
        return new Flow<ZResponse<ExploreTabVO>>() {
            @Override
            public Object collect(@NotNull FlowCollector<? super ZResponse<ExploreTabVO>> collector, @NotNull Continuation<? super Unit> continuation) {
                return caching.collectInto((FlowCollector) collector, continuation);
            }
        };
    }

    @Override
    @NotNull
    public PlaybackListener2 getBizTag() {
        // A new tag object is built on every call rather than shared.
        return new HomeExploreBizTag();
    }
}
