/*
 * A marker type that pairs an MvRx view model with its state type and declares no methods.
 */
package unnamed;

import com.airbnb.mvrx.BaseMvRxViewModel;
import com.airbnb.mvrx.MvRxState;

public interface MvRxViewModelBinding<VM extends BaseMvRxViewModel<S>, S extends MvRxState> {
}
