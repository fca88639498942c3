/*
 * Declares a source of sale course coupons: a shared flow that emits them, a fetch by id with an
 * optional extra string, and a binding to a coroutine scope with an optional callback.
 */
package unnamed;

import kotlin.Unit;

import com.vallenix.android.encyclopedia.data.SaleCourseCoupon;

import kotlin.Result;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.SharedFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CourseCouponUseCase2 {

    @NotNull
    SharedFlow<SaleCourseCoupon> couponFlow();

    /**
     * The fetch outcome, a Result wrapping the coupon, is handed to the continuation.
     */
    @Nullable
    Object fetchCoupon(long id, @Nullable String extra, @NotNull Continuation2<? super Result<SaleCourseCoupon>> continuation);

    void bindScope(@NotNull CoroutineScope coroutineScope, @Nullable Function0<Unit> callback);
}
