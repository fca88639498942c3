/*
 * Retrofit call-adapter factory for service methods returning Flow<ZResponse<T>> or
 * Call<ZResponse<T>>. It checks the outer raw type, then the first type argument, and picks
 * FlowCallAdapter for Flow or CoroutineCallAdapter for Call, each given T. Returning null lets
 * Retrofit ask its other factories. Misdeclared types throw IllegalArgumentException when the
 * adapter is looked up.
 */
package unnamed;

import com.zebra.android.network.retrofit.flow.FlowCallAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class ZResponseCallAdapterFactory extends CallAdapter.Factory {
    public ZResponseCallAdapterFactory() {}

    @Override
    @Nullable
    public CallAdapter<?, ?> get(@NotNull Type returnType, @NotNull Annotation[] annotations, @NotNull Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(returnType, "returnType");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Flow<ZResponse<User>> sets this true; Call<...> leaves it false and takes the Call
        // branch below.
        boolean areEqual = Intrinsics.areEqual(CallAdapter.Factory.getRawType(returnType), Flow.class);
        if (areEqual || Intrinsics.areEqual(CallAdapter.Factory.getRawType(returnType), Call.class)) {
            // A raw Flow or Call has no type argument to inspect, so it is rejected at the final
            // else.
            if (returnType instanceof ParameterizedType) {
                Type responseType = CallAdapter.Factory.getParameterUpperBound(0, (ParameterizedType) returnType);
                // Flow<String> or Call<String> is declined with null, so another factory can
                // handle it.
                if (!Intrinsics.areEqual(CallAdapter.Factory.getRawType(responseType), ZResponse.class)) {
                    return null;
                }
                // A raw ZResponse offers no T to unwrap.
                if (!(responseType instanceof ParameterizedType)) {
                    throw new IllegalArgumentException((responseType + " must be parameterized as ZResponse<T>").toString());
                } else if (areEqual) {
                    Intrinsics.checkNotNullExpressionValue(responseType, "responseType");
                    // The adapters receive the unwrapped T: Retrofit converts the body to it, and the
                    // adapters wrap it in a ZResponse.
                    return new FlowCallAdapter<>(CallAdapter.Factory.getParameterUpperBound(0, (ParameterizedType) responseType), null, 2);
                } else {
                    Intrinsics.checkNotNullExpressionValue(responseType, "responseType");
                    // Call<ZResponse<User>> ends here, and the adapter is given User.
                    return new CoroutineCallAdapter<>(CallAdapter.Factory.getParameterUpperBound(0, (ParameterizedType) responseType));
                }
            } else {
                throw new IllegalArgumentException("return type must be parameterized".toString());
            }
        } else {
            return null;
        }
    }
}
