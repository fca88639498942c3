/*
 * Coupons are published as a StateFlow of lists. bind ties the use case to a lifecycle owner and a
 * coroutine scope, and claim takes the scope its claiming work runs in.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.zebra.pedia.home.misc.data.Coupon;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

/**
 * The misc tab's coupon entry: the current user's coupons.
 */
public interface CouponUseCaseBase {
    @NotNull
    StateFlow<List<Coupon>> stateFlow();

    void bind(@NotNull LifecycleOwner lifecycleOwner, @NotNull CoroutineScope coroutineScope);

    void claim(@NotNull CoroutineScope coroutineScope);
}
