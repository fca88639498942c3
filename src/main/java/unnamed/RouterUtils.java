/*
 * Wraps ARouter lookups. It builds a route for a page name, replacing one sentinel name with the
 * configured fallback path, and it fetches services by class or by path. Any error thrown during a
 * lookup is logged and turned into a null result. A shared tagged logger records these failures,
 * and a library-only check asserts that a service is a ZConfig.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.vallenix.android.arouter.ZConfig;
import com.zebra.android.lib.libRouter.LibRouterConfigManager;

import kotlin.Result;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RouterUtils {

    @NotNull
    public static final RouteBuilder buildRoute(@NotNull String pageName) {
        // Only this exact message string triggers the fallback; any other name is built as given.
        if ("Path not found error".equals(pageName)) {
            // 路径未找到时改用配置的 fallback 路径
            Postcard postcard = ARouter.getInstance().build(LibRouterConfigManager.getConfig().getFallbackPath());
            return new RouteBuilder(postcard);
        } else {
            Postcard postcard = ARouter.getInstance().build(pageName);
            return new RouteBuilder(postcard);
        }
    }

    public static final Logger4.Tree getLogger() {
        return Logger4.tag("ZebraRouter");
    }

    /**
     * only ZConfig get services
     */
    @RestrictTo(value = {RestrictTo.Scope.LIBRARY})
    public static final <T> T requireZConfig(@NotNull String $this$requireZConfig, T service) {
        // Returns the service unchanged when it is a ZConfig; a null service fails the instanceof
        // check and so also throws.
        if (service instanceof ZConfig) {
            return service;
        } else {
            throw new IllegalStateException("the config of path:" + $this$requireZConfig + " should be a ZConfig!");
        }
    }

    @Nullable
    public static final <T> T getService(@Nullable Class<? extends T> cls) {
        Object result;
        try {
            result = ARouter.getInstance().navigation(cls);
        } catch (Throwable v) {
            // Mirrors Kotlin's runCatching: the throwable is wrapped in a Result failure, which is
            // then logged and mapped to null.
            result = kotlin.ResultKt.createFailure(v);
        }
        Throwable it = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (it != null) {
            RouterUtils.getLogger().errorWithMessage(it, "service not found, cls:" + cls);
        }
        if (result instanceof Result.Failure) {
            return null;
        } else {
            // The cast is unchecked, so a wrong type argument surfaces later at the caller.
            return (T) result;
        }
    }

    @Nullable
    public static final <T> T getServiceByPath(@NotNull String path) {
        Object result;
        try {
            result = ARouter.getInstance().build(path)
                .navigation();
        } catch (Throwable v) {
            result = kotlin.ResultKt.createFailure(v);
        }
        Throwable it = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (it != null) {
            // A ClassCastException gets its own message, so a wrongly typed service can be told
            // apart from a missing one in the log.
            boolean z = it instanceof ClassCastException;
            Logger4.Tree logger = RouterUtils.getLogger();
            if (!z) {
                logger.errorWithMessage(it, "service not found, path:" + path);
            } else {
                logger.errorWithMessage(it, "service cast exception, path:" + path);
            }
        }
        if (result instanceof Result.Failure) {
            return null;
        } else {
            return (T) result;
        }
    }
}
