/*
 * LiveData observer that runs its action the first time a value equal to expected arrives,
 * compared null-safely with equals, and then removes itself. Any other value is ignored.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OnceObserver implements Observer<Object> {
    public final Function0<VoidResult> action;

    public final Object expected;

    public final LiveData<Object> liveData;

    public OnceObserver(Object obj, Function0<VoidResult> function, LiveData<Object> liveData) {
        this.expected = obj;
        this.action = function;
        this.liveData = liveData;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        if (Intrinsics.areEqual(obj, this.expected)) {
            this.action.invoke();
            // The observer is removed only after the action returns, so if the action throws, the
            // observer stays registered.
            this.liveData.removeObserver(this);
        }
    }
}
