/*
 * Supplies the home pre-order feature's store, its pre-order tab request and its business tag. The
 * store is the profile named "HomePreOrder", loaded through the account service and the shared
 * key-value storage. The tab request is wrapped in a Flow that does nothing until it is collected;
 * each collection runs collectOnSuccess with this provider, which also serves as the tag source.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.network.data.Result;
import com.zebra.pedia.home.preorder.api.HomePreOrderApi;
import com.zebra.pedia.home.preorder.data.HomePreOrderTabVO;
import com.zebra.pedia.home.preorder.repo.OnSuccessResultFlowKt;
import com.zebra.service.account.AccountServiceApi;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class HomePreOrderBizProvider implements BizTagProvider {

    public final KeyValueStore createPreOrderStore() {
        KvStorage kvStorage = KvStorage.instance;
        return ProfileHelper.loadUserProfile(AccountServiceApi.INSTANCE, kvStorage, "HomePreOrder");
    }

    /**
     * Requests the pre-order tab; each successful reply is also stored in the pre-order store (under
     * the key PreOrderPackListUseCase seeds its state from), in scope.
     */
    @NotNull
    public final Flow<ZResponse<Result<HomePreOrderTabVO>>> getPreOrderTab(@NotNull CoroutineScope scope) {
        Flow<ZResponse<Result<HomePreOrderTabVO>>> request = HomePreOrderApi.instance.getService().getPreOrderTab();
        // The request flow is obtained once per getPreOrderTab call, but each collect of the
        // returned flow hands that same request to collectOnSuccess again.
        return new Flow<ZResponse<Result<HomePreOrderTabVO>>>() {
            @Override
            public Object collect(@NotNull FlowCollector<? super ZResponse<Result<HomePreOrderTabVO>>> collector, @NotNull Continuation<? super Unit> continuation) {
                return OnSuccessResultFlowKt.collectOnSuccess((FlowCollector) collector, (Flow) request, scope, HomePreOrderBizProvider.this, continuation);
            }
        };
    }

    @Override
    @NotNull
    public PlaybackListener2 getBizTag() {
        // Returns a new tag object on each call; its tag text is fixed.
        return new HomePreOrderFragmentTag();
    }

}
