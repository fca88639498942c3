/*
 * Routes native paths to a RouteHandler loaded as a service, with a guard for switching accounts.
 * While a user change is in progress, the request is dropped and reported as a rebuilt native URL.
 * If the parameters point to another child, the change-kid router takes over. Otherwise the
 * handler registered for the path is invoked, and its outcome is logged with a truncated URL, plus
 * a toast when not on the online host.
 */
package unnamed;

import android.net.Uri;

import com.vallenix.android.zebraenglish.log.SlsClog;
import com.vallenix.android.zebraenglish.router.ZebraRouterTag;
import com.vallenix.android.zebraenglish.util.CarpUtilsKt;
import com.vallenix.android.zebraenglish.zebralifeycle.activitylifecycle.CommonTag;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.lib.log.tags.ContainerTag;
import com.zebra.service.account.AccountServiceApi;
import com.zebra.service.loader.ServiceLocator;

import java.util.Map;

import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NativeRouteHandler extends NamedType.MatchHandler<Object> {

    @Override
    public boolean handle(@NotNull String path, @NotNull Map<String, String> parameters, @Nullable Object data) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        AccountServiceApi serviceApi = AccountServiceApi.INSTANCE;
        if (serviceApi.getChangeKidHelper().isChangeUserEnable()) {
            // Returning true consumes the request, so no route runs while the user switch is being
            // handled.
            if (serviceApi.getChangeKidHelper().getChangeKidRouter().getHandling().get()) {
                String logMessage = "Changing User ignore path:" + path + ", parameters:" + parameters + ", data:" + data;
                getLogger().log(logMessage);
                Pair<String, String>[] paramsArray = new Pair[1];
                Uri.Builder builder = new Uri.Builder().scheme("native").authority(path);
                for (Map.Entry<String, String> entry : parameters.entrySet()) {
                    builder.appendQueryParameter(entry.getKey(), entry.getValue());
                }
                String url = builder.build().toString();
                Intrinsics.checkNotNullExpressionValue(url, "Builder()\n            .s\u2026     }.build().toString()");
                paramsArray[0] = new Pair<>("url", url);
                CarpUtilsKt.sendWithExtras("NativeRouter/FilteredByChanging", paramsArray);
                return true;
            }
            // A request aimed at another child is delegated and its result returned directly,
            // skipping the normal route lookup.
            if (serviceApi.getChangeKidHelper().getChangeKidRouter().isOtherKid(parameters)) {
                return serviceApi.getChangeKidHelper().getChangeKidRouter().tryChangeKid(path, parameters, data);
            }
        }
        getLogger().log("native url: " + path);
        ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
        // The path is the lookup key, resolved with the current thread's context class loader. A
        // null handler means handle returns false without sending an event or showing a toast.
        RouteHandler handler = serviceLocator.loadSingleService(RouteHandler.class, path, Thread.currentThread().getContextClassLoader());
        boolean success = false;
        if (handler != null) {
            success = handler.route(path, parameters, data);
            Object lastResult;
            // URL building runs after the route has already executed and is wrapped, so a failure
            // only blanks the url field of the event and doesn't escape to the caller.
            try {
                Uri.Builder builder = new Uri.Builder().scheme("native").authority(path);
                for (Map.Entry<String, String> entry : parameters.entrySet()) {
                    builder.appendQueryParameter(entry.getKey(), entry.getValue());
                }
                String urlString = builder.build().toString();
                Intrinsics.checkNotNullExpressionValue(urlString, "Builder()\n            .s\u2026     }.build().toString()");
                // Caps the URL at 512 characters: a 700-character URL keeps its first 512, and a
                // 40-character one is kept whole.
                String truncatedUrl = urlString.substring(0, Math.min(urlString.length(), 512));
                Intrinsics.checkNotNullExpressionValue(truncatedUrl, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                lastResult = truncatedUrl;
            } catch (Throwable e) {
                lastResult = kotlin.ResultKt.createFailure(e);
            }
            String lastResultString = (String) (lastResult instanceof Result.Failure ? "" : lastResult);
            SlsClog.Companion companion = SlsClog.Companion;
            // handled is sent as "1" or "0", not as true or false.
            Pair<String, String>[] eventParams = new Pair[]{new Pair<>("path", path), new Pair<>("url", lastResultString), new Pair<>("type", "spi"), new Pair<>("handled", String.valueOf(success ? 1 : 0))};
            companion.logToConan("ZRouter/info", eventParams);
            // The diagnostic toast appears only when the app is not on the online host.
            if (!ProductConfigManager.getInstance().isOnlineHost()) {
                String toastText = "new router: " + path + ", handled: " + success;
                ToastThrottler.showToastOnce(AppContextProvider.context, toastText);
            }
        }
        return success;
    }

    /**
     * Builds a logger tagged bizTag-containerTag with a trailing hyphen, then wraps it with the
     * router child tag in a new Logger.Tagged on each call.
     */
    public final Logger.Tagged getLogger() {
        TagProvider bizTag = CommonTag.ZBehavior;
        TagProvider funcTag = ContainerTag.NativeContainer;
        if ((4 & 2) != 0) {
            funcTag = ContainerTag.NativeContainer;
        }
        Intrinsics.checkNotNullParameter(bizTag, "bizTag");
        Intrinsics.checkNotNullParameter(funcTag, "containerTag");
        StringBuilder tagBuilder = new StringBuilder();
        // (char) 45 is '-', so the built tag ends with a separator.
        tagBuilder.append(bizTag.getTag()).append('-').append(funcTag.getTag()).append((char) 45);
        Logger4.Logger2 logger = TagBuilder.buildLogger(tagBuilder, null, "tag(\"${bizTag.tag}$TAG_S\u2026EPARATOR${funcTag?.tag}\")");
        String childTag = ZebraRouterTag.ZRouter.getTag();
        Intrinsics.checkNotNullParameter(childTag, "childTag");
        return new Logger.Tagged(childTag, logger);
    }
}
