/*
 * Retrofit call adapter that wraps each Call in a ResultCall carrying the response type. The same
 * type is reported back to Retrofit through responseType().
 */
package unnamed;

import java.lang.reflect.Type;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.CallAdapter;

public final class CoroutineCallAdapter<R> implements CallAdapter<R, Object> {

    @NotNull
    public final Type responseType;

    public CoroutineCallAdapter(@NotNull Type type) {
        this.responseType = type;
    }

    @Override // retrofit2.CallAdapter
    public Object adapt(Call<R> call) {
        Intrinsics.checkNotNullParameter(call, "call");
        return new ResultCall<>(call, this.responseType);
    }

    @Override // retrofit2.CallAdapter
    @NotNull
    public Type responseType() {
        return this.responseType;
    }
}
