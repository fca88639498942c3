/*
 * Adapts a two-argument Kotlin function to VisibilityListener. It boxes the int and the boolean of
 * each value change and passes them on in that order.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CallbackAdapter implements VisibilityListener {
    public final Function2 listener;

    public CallbackAdapter(Function2 function2) {
        this.listener = function2;
    }

    @Override
    public final void onValueChanged(int i, boolean z) {
        this.listener.invoke(Integer.valueOf(i), Boolean.valueOf(z));
    }
}
