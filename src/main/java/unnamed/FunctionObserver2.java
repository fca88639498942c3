/*
 * Adapts a Kotlin Function1 to ValueConsumer, passing each accepted value, null included, straight
 * to the stored callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class FunctionObserver2 implements ValueConsumer<Object> {
    public final Function1<Object, kotlin.Unit> callback;

    public FunctionObserver2(Function1<Object, kotlin.Unit> function1) {
        this.callback = function1;
    }

    @Override // unnamed.ValueConsumer
    public void accept(@Nullable Object obj) {
        this.callback.invoke(obj);
    }
}
