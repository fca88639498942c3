package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zebra.service.account.AccountServiceApi;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class HomePreOrderBizProvider implements BizTagProvider {

    /**
     * Loads the store for the current account under the "HomePreOrder" name.
     */
    public final KeyValueStore createPreOrderStore() {
        KvStorage kvStorage = KvStorage.instance;
        return ProfileHelper.loadUserProfile(AccountServiceApi.INSTANCE, kvStorage, "HomePreOrder");
    }

    @Override
    @NotNull
    public BizTag getBizTag() {
        return new HomePreOrderFragmentTag();
    }

}
