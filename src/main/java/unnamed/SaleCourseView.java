package unnamed;

import com.vallenix.android.encyclopedia.data.BottomSellInfo;
import com.vallenix.android.encyclopedia.data.OrderBundleVO;
import com.vallenix.android.encyclopedia.data.SaleCourseArgs;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * View contract for a course sale screen: one-shot events arrive as SharedFlows, while the bottom
 * sell info is held as a StateFlow so its latest value is always readable.
 */
public interface SaleCourseView extends SaleCourseBaseView {
    void dismissDialog();

    /**
     * The callback receives the login state as a Boolean.
     */
    void observeLoginState(@NotNull Function1<? super Boolean, kotlin.Unit> callback);

    void onRetry();

    @NotNull
    SharedFlow<Long> getCountdownFlow();

    @NotNull
    String getCourseId();

    void setCourseId(@NotNull String courseId);

    @NotNull
    StateFlow<BottomSellInfo> getBottomSellInfoFlow();

    @NotNull
    SharedFlow<String> getErrorFlow();

    @NotNull
    String getOrderId();

    /**
     * Each pay result pairs a success flag with a message string.
     */
    @NotNull
    SharedFlow<Pair<Boolean, String>> getPayResultFlow();

    @NotNull
    SharedFlow<SaleCourseArgs> getSaleCourseFlow();

    @NotNull
    String getSkuId();

    /**
     * Replaces the SKU list, while setSelectedSku toggles a single SKU.
     */
    void setSkuIds(@NotNull List<String> skuIds);

    void refreshBalance();

    void resetState();

    @NotNull
    SharedFlow<String> getToastFlow();

    boolean isBuyEnabled();

    @NotNull
    SharedFlow<Boolean> getLoadingFlow();

    /**
     * A null skuId is allowed here.
     */
    void setSelectedSku(@Nullable String skuId, boolean selected);

    void setToastMessage(@Nullable String message);

    @NotNull
    SharedFlow<OrderBundleVO> getOrderFlow();

    boolean isFree();

    boolean isLoading();

    boolean isPurchased();

    boolean isVip();

    void setBottomSellInfo(@NotNull BottomSellInfo bottomSellInfo);

    void setBottomVisible(boolean visible);

    /**
     * Takes the order bundle used for a VIP free order.
     */
    void postVipFreeOrder(@NotNull OrderBundleVO orderBundleVO);

    void hideBottomBar();

    void showPurchaseDialog();

    void submitOrder();

    // Members CourseBottomSellUseCase implements besides the ones above.
    @Nullable
    String getFallbackUrl();

    @NotNull
    String getPediaName();

    @NotNull
    String getPediaSpuName();

    @NotNull
    String getPediaOriginPrice();

    @NotNull
    String getPediaDiscountPrice();

    long getPediaSpuId();

    boolean hasCountDownCoupon();

    @NotNull
    String getVipName();

    long getVipSpuId();

    @NotNull
    String getVipDiscountPrice();

    @Nullable
    Long getVipPageId();

    int getPreOrderStatus();

    @NotNull
    SharedFlow<Integer> getMemberButtonFlow();

    @Nullable
    Integer getMemberButtonType();

    long getSkuId2();

    int getBuyMode();

    void showOnlyLogin();

    void showJumpAlert();

    void postVipRedeemInfo();

    // Members SalePackDetailViewModel forwards under these names (its first-commit form); the
    // course-pack sell use case answers them from its bottom sell info and arguments.
    @Nullable
    Integer getCoinBalance();

    @NotNull
    SharedFlow<Integer> getCoinBalanceFlow();

    long getRemainingTime();

    void startCountdown();

    @Nullable
    Long getDeadline();

    long getTimeLeft();

    @NotNull
    String getBuyerId();

    int getSaleType();

    int getPageType();

    @NotNull
    String getCourseName();

    @NotNull
    String getCourseTitle();

    @NotNull
    String getSkuTitle();

    @NotNull
    String getSkuCode();

    long getPriceCents();

    @NotNull
    String getPriceText();

    @Nullable
    String getCouponCode();

    void resetCoupon();

    boolean isLoggedIn();

    void reload();

    // Read by SaleTrackingParams for the "actualPrice" and "period" frog params. Only the overseas
    // sell use case has a paid price and a period (weekCount); the course pack's bottom sell info
    // carries neither, so they are unknown (null) unless an implementer has them.
    @Nullable
    default String getActualPrice() {
        return null;
    }

    @Nullable
    default Integer getPeriod() {
        return null;
    }
}
