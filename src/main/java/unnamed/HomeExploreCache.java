package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zebra.pedia.home.explore.data.ExploreTabVO;
import com.zebra.service.account.AccountServiceApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
        parameters = 0
)
public final class HomeExploreCache implements BizTagProvider {
    /**
     * Reads the explore tabs stored under the current user's id. Each user has separate storage,
     * so a user change gives different results.
     */
    @Nullable
    public final ExploreTabVO getCachedExploreTabs() {
        KvStorage kvstorage = KvStorage.INSTANCE;
        String userId = AccountServiceApi.INSTANCE.getUserLogic().getUserId();
        String string = kvstorage.getStorage("HomeExplore", userId).getString("ExploreListJSON");
        // Parses the stored JSON into the tab model. The result may be null.
        return GsonUtils.fromJson2(string, ExploreTabVO.class);
    }

    @Override
    @NotNull
    public PlaybackListener2 getBizTag() {
        // Creates a new tag object on every call.
        return new HomeExploreBizTag();
    }
}
