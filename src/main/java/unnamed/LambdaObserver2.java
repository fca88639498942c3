/*
 * An androidx.lifecycle Observer that passes each changed value, as it is, to the wrapped Kotlin
 * function and adds nothing of its own.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class LambdaObserver2 implements Observer {
    public final Function1 callback;

    public LambdaObserver2(Function1 function1) {
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Function1 function1 = this.callback;
        RuntimeChecks.checkParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
