/*
 * Retrofit converter factory for endpoints whose declared response type is kotlin.Unit. For that
 * type it hands out a shared converter that closes the body and yields Unit.INSTANCE. For any
 * other type it returns null, which lets Retrofit try the next registered factory.
 */
package com.vallenix.zebra.live.network.api;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 转换器, 为了处理返回值 Unit 的情况
 */
public final class UnitConverterFactory extends Converter.Factory {
    @NotNull
    public static final UnitConverterFactory INSTANCE;

    @Override
    @Nullable
    public Converter<ResponseBody, ?> responseBodyConverter(@NotNull Type type, @NotNull Annotation[] annotations, @NotNull Retrofit retrofit) {
        // Exact type equality: Call<Unit> matches, while Call<ResponseBody> or any generic type
        // returns null.
        return Intrinsics.areEqual(type, Unit.class) ? (Converter) UnitConverter.INSTANCE : null;
    }

    private UnitConverterFactory() {
    }

    static {
        INSTANCE = new UnitConverterFactory();
    }

    public static final class UnitConverter implements Converter {
        @NotNull
        public static final UnitConverter INSTANCE;

        public void convert(@NotNull ResponseBody value) {
            // Closing the unread body releases the underlying connection.
            value.close();
        }

        private UnitConverter() {
        }

        static {
            INSTANCE = new UnitConverter();
        }

        @Override
        public Object convert(Object value) {
            this.convert((ResponseBody) value);
            return Unit.INSTANCE;
        }

    }

}
