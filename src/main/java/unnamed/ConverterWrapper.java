/*
 * Retrofit asks this factory for converters. Only response bodies get extra handling: each
 * converter the wrapped factory returns is wrapped in a ResponseBodyReportConverter. Request body
 * and string conversion go to the delegate unchanged.
 */
package unnamed;

import com.vallenix.android.network.api.report.ResponseBodyReportConverter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Wraps a converter factory so that each response body converter reports a parsing failure
 * (ResponseBodyReportConverter) before the error reaches the caller.
 */
public class ConverterWrapper extends Converter.Factory {
    public final Converter.Factory delegate;

    public ConverterWrapper(Converter.Factory delegate) {
        this.delegate = delegate;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Converter<ResponseBody, ?> converter = delegate.responseBodyConverter(type, annotations, retrofit);
        // A null from the delegate means it cannot convert this type. Passing that null on lets
        // Retrofit try its next registered factory instead of wrapping nothing.
        return converter == null ? null : new ResponseBodyReportConverter<>(converter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return delegate.stringConverter(type, annotations, retrofit);
    }
}
