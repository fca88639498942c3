/*
 * Static, mutable hook that may be null, holding a function that receives a ZResponse.ErrorBase.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class ResponseErrorHandler {
    @Nullable
    public static Function1<? super ZResponse.ErrorBase<?>, kotlin.Unit> onConvertToZResponseError;
}
