/*
 * Bridges the Honor push callback to Kotlin functions: a failure passes the boxed error code and
 * message on, and a success casts the SDK result to String before passing it on.
 */
package unnamed;

import kotlin.Unit;
import com.hihonor.push.sdk.HonorPushCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TokenCallback implements HonorPushCallback {
    @NotNull
    public final Function2<Integer, String, Unit> onFailure;
    @NotNull
    public final Function1<String, Unit> onSuccess;

    public TokenCallback(@NotNull Function1<? super String, Unit> function1, @NotNull Function2<? super Integer, ? super String, Unit> function2) {
        // These casts only narrow the generic types; the functions are only ever invoked with a
        // String or an Integer and a String, which they accept.
        this.onSuccess = (Function1<String, Unit>) function1;
        this.onFailure = (Function2<Integer, String, Unit>) function2;
    }

    @Override
    public void onFailure(int i, @Nullable String str) {
        this.onFailure.invoke(Integer.valueOf(i), str);
    }

    @Override
    public void onSuccess(Object o) {
        // A result that is not a String throws ClassCastException here; null passes through to
        // onSuccess.
        String str = (String) o;
        this.onSuccess.invoke(str);
    }
}
