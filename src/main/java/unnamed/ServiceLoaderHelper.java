package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ServiceLoader;

import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ServiceLoaderHelper {

    public static final ServiceLoaderHelper instance;
    public static final ServiceLoaderHelper INSTANCE;
    public static final Map<Class<?>, Object> proxyCache;

    static {
        ServiceLoaderHelper helper = new ServiceLoaderHelper();
        instance = helper;
        INSTANCE = helper;
        proxyCache = new LinkedHashMap<>();
    }

    // The first implementation that java.util.ServiceLoader finds for the type, or null.
    @Nullable
    public static final <T> T findService(@NotNull Class<T> type) {
        Iterator<T> it = ServiceLoader.load(type, type.getClassLoader()).iterator();
        return it.hasNext() ? it.next() : null;
    }

    // The service found by findService, else a no-op proxy of the type.
    @NotNull
    public static final <T> T load(@NotNull Class<T> type) {
        T service = findService(type);
        return service != null ? service : createProxy(type);
    }

    @NotNull
    public static final <T> T loadService(@NotNull Class<T> type) {
        return load(type);
    }

    @NotNull
    public static final <T> T createProxy(@NotNull Class<T> type) {
        Object obj = proxyCache.get(type);
        if (obj == null) {
            obj = Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, NoOpHandler.instance);
            Intrinsics.checkNotNullExpressionValue(obj, "it");
            ((Map) proxyCache).put((Class) type, obj);
        }
        return (T) obj;
    }

    // Answers every call with a default value; interface results get another no-op proxy.
    public static final class NoOpHandler implements InvocationHandler {

        public static final NoOpHandler instance = new NoOpHandler();

        @Override
        @Nullable
        public Object invoke(@Nullable Object proxy, @Nullable Method method,
                             @Nullable Object[] args) {
            Object result;
            Class<?> returnType;
            if (method != null) {
                returnType = method.getReturnType();
            } else {
                returnType = null;
            }

            if (Intrinsics.areEqual(returnType, Boolean.TYPE)) {
                result = Boolean.FALSE;
            } else if (Intrinsics.areEqual(returnType, Character.TYPE)) {
                result = '\u0000';
            } else if (Intrinsics.areEqual(returnType, Byte.TYPE)) {
                result = (byte) 0;
            } else if (Intrinsics.areEqual(returnType, Short.TYPE)) {
                result = (short) 0;
            } else if (Intrinsics.areEqual(returnType, Integer.TYPE)) {
                result = 0;
            } else if (Intrinsics.areEqual(returnType, Long.TYPE)) {
                result = 0L;
            } else if (Intrinsics.areEqual(returnType, Float.TYPE)) {
                result = 0.0f;
            } else if (Intrinsics.areEqual(returnType, Double.TYPE)) {
                result = 0.0;
            } else if (Intrinsics.areEqual(returnType, String.class)) {
                result = String.valueOf(this);
            } else if (Intrinsics.areEqual(returnType, Void.class)) {
                result = Void.class;
            } else if (Intrinsics.areEqual(returnType, Unit.class)) {
                result = Unit.INSTANCE;
            } else {
                if (method != null && (returnType = method.getReturnType()) != null
                        && returnType.isInterface()) {
                    Class<?> retType = method.getReturnType();
                    Intrinsics.checkNotNullExpressionValue(retType, "method.returnType");
                    result = ServiceLoaderHelper.createProxy(retType);
                } else {
                    Logger4.Logger3 logger = Logger4.tag("NoOpImpl");
                    Intrinsics.checkNotNullExpressionValue(logger, "tag(\"NoOpImpl\")");
                    logger.error(
                            new NotImplementedError(),
                            "NoOpHandler invoke " + (method != null ? method.getName() : null) + ": ");
                    result = null;
                }
            }
            return result;
        }
    }
}
