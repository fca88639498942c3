/*
 * Lifecycle owner that can be invalidated and told about state changes, with a helper that
 * subscribes it to one view-model property.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.airbnb.mvrx.BaseMvRxViewModel;
import com.airbnb.mvrx.DeliveryMode;
import com.zebra.android.common.base.BaseMvrxFragment;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty1;
import io.reactivex.disposables.Disposable;
import com.airbnb.mvrx.RedeliverOnStart;

@SuppressWarnings({"KotlinInternalInJava", "unused"})
public interface MvrxFragmentHost extends LifecycleOwner {
    void invalidate();

    void onStateChanged();

    final class MvrxFragmentDefaults {
        /**
         * The host must be a BaseMvrxFragment, or the cast throws. Only bit 2 of i matters: i = 2
         * or i = 6 gives RedeliverOnStart, while i = 0 or i = 4 keeps the given deliveryMode.
         */
        public static Disposable subscribe$default(MvrxFragmentHost mvrxFragmentHost, BaseMvRxViewModel baseMvRxViewModel, KProperty1 property, DeliveryMode deliveryMode, Function1 function1, int i, Object obj) {
            // the passed delivery mode is used unless its flag is set, in which case the default is applied
            DeliveryMode mode = (i & 2) != 0 ? RedeliverOnStart.INSTANCE : deliveryMode;
            return ((BaseMvrxFragment) mvrxFragmentHost).subscribeToProp(baseMvRxViewModel, property, mode, function1);
        }
    }
}
