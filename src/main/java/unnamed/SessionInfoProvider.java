/*
 * Fills in session details for the reporting layer from app-wide singletons: vendor, product
 * config, network time delta and account state; each getter reads live, so values follow later
 * changes in those sources.
 */
package unnamed;

import com.vallenix.android.network.storage.NetworkStore;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.android.common.util.VendorUtils;
import com.zebra.service.account.AccountServiceApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SessionInfoProvider extends FrogManager.SessionInfo {

    @Override
    @NotNull
    public String getAppChannel() {
        return VendorUtils.INSTANCE.getVendor();
    }

    @Override
    @NotNull
    public String getPrimaryFrogHost() {
        return FrogHostConfig.primaryFrogHost;
    }

    @Override
    public int getBuildNumber() {
        // The build number reported is the product id from the product config.
        return ProductConfigManager.getInstance().getProductId();
    }

    @Override
    public long getServerTimeDelta() {
        // The time delta stored by the network layer.
        return NetworkStore.getInstance().getTimeDelta();
    }

    @Override
    @NotNull
    public Integer getSourceId() {
        return StringUtils2.getUserId(AccountServiceApi.INSTANCE);
    }

    @Override
    @NotNull
    public String getVendor() {
        // Returns the same vendor string as getAppChannel.
        return VendorUtils.INSTANCE.getVendor();
    }

    @Override
    @Nullable
    public Boolean isLoggedIn() {
        // Gives three states: null when no user object exists, otherwise the account's own
        // logged-in flag.
        if (AccountServiceApi.INSTANCE.getUserLogic().getUser() == null) {
            return null;
        }
        return AccountServiceApi.INSTANCE.getUserLogic().isLoggedIn();
    }

    @Override
    public boolean isNotOnlineEnv() {
        return ProductConfigManager.getInstance().isNotOnlineEnv();
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

}
