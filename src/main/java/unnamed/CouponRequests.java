/*
 * Holds a shared Gson list type for coupons and builds the coupon store by loading a user profile
 * under the "coupon" key.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zebra.service.account.AccountServiceApi;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CouponRequests {
    @NotNull
    public static final CouponRequests INSTANCE = null;
    @NotNull
    public static final CouponListType couponListType = new CouponListType();

    /**
     * Each call goes through ProfileHelper with the account service and the shared KvStorage
     * instance.
     */
    public static final KeyValueStore createCouponSource() {
        KvStorage storage = KvStorage.INSTANCE;
        return ProfileHelper.loadUserProfile(AccountServiceApi.INSTANCE, storage, "coupon");
    }
}
