/*
 * Handles routes for the "webApp" native pattern and opens a web page from the decoded route
 * parameters. A non-empty url wins. In landscape on product 2411 the page goes through a
 * LandscapeWebAppEndAction using the same parent-lock, catch and log steps as WebAppPageRouter.
 * Every other url case goes through WebAppPageRouter.startWebAppActivity$default. Without a url
 * the key is turned into an address by WebAppManager, and the source and query parameters are
 * appended before opening it. route returns false only when both url and key are empty.
 */
package com.zebra.service.webapp;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.vallenix.android.zebraenglish.webapp.WebAppManager;
import com.zebra.lib.log.tags.CommonBizTag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppUtils2;
import unnamed.Logger4;
import unnamed.ParentLockInterceptor;
import unnamed.RouteHandler;
import unnamed.StringUtils;
import unnamed.TagProvider;
import kotlin.jvm.internal.Intrinsics;
import unnamed.UrlParamUtils;
import unnamed.UrlUtil;
import kotlin.Unit;
import com.zebra.android.common.util.ProductConfigManager;

public final class WebAppRouteHandler implements RouteHandler {
    @NotNull
    private static final String[] VALID_NATIVE_PATTERNS = {"webApp"};

    @Override
    @NotNull
    public String[] getValidNativePatterns() {
        // Returns the shared array itself, so a caller writing into it changes the pattern list
        // for every later call.
        return VALID_NATIVE_PATTERNS;
    }

    @Override
    public boolean route(@NotNull String path, @NotNull Map<String, String> parameters, @Nullable Object extra) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        UrlParamUtils support = UrlParamUtils.INSTANCE;
        String url = support.getDecodedParam(parameters, "url");
        String webAppKey = support.getDecodedParam(parameters, "key");
        String title = support.getDecodedParam(parameters, "title");
        String frogSource = support.getDecodedParam(parameters, "frogSource");
        boolean hideNavi = support.getBooleanParam(parameters, "hideNavigation");
        boolean landscape = support.getBooleanParam(parameters, "isLandscape");
        String webParamString = support.getDecodedParam(parameters, "query");
        // Read from the raw map rather than through getDecodedParam, with -1 given as the fallback
        // value.
        int popDirection = StringUtils.parseIntOrDefault(parameters.get("popDirection"), -1);
        String backUrl = support.getDecodedParam(parameters, "backurl");
        String btnName = support.getDecodedParam(parameters, "btn_name");
        if (!TextUtils.isEmpty(url)) {
            // Landscape only takes this path on product 2411; on other products landscape is
            // passed on as keepOrientation below.
            if (landscape && ProductConfigManager.isProduct2411()) {
                WebAppPageRouter webAppPageRouter = WebAppPageRouter.INSTANCE;
                Context context = AppUtils2.getAppContext();
                // Uses the application context and a null final argument; the interceptor is the
                // one shared by WebAppPageRouter.
                Function0<Object> endAction = new LandscapeWebAppEndAction(url, hideNavi,
                        title, false, popDirection, backUrl, btnName, context, null);
                Object result;
                try {
                    ParentLockInterceptor parentLockInterceptor = WebAppPageRouter.pageRouterAbility;
                    Uri uri = Uri.parse(url);
                    Intrinsics.checkNotNullExpressionValue(uri, "parse(url)");
                    // open the page directly unless the parent lock takes over
                    if (!parentLockInterceptor.showParentLockIfNeed(uri, endAction)) {
                        endAction.invoke();
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    // As in WebAppPageRouter, a failure is only logged and route still returns
                    // true.
                    result = kotlin.ResultKt.createFailure(e);
                }
                Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                if (error != null) {
                    TagProvider tagProvider = CommonBizTag.ZWebAppInternal;
                    Intrinsics.checkNotNullParameter(tagProvider, "commonTag");
                    Logger4.Logger2 log = Logger4.getLogger(tagProvider.getTag());
                    Intrinsics.checkNotNullExpressionValue(log, "tag(commonTag.tag)");
                    log.error(error);
                }
            } else {
                // Mask 97 is 1 + 32 + 64, so the null context becomes the app context, fullscreen
                // is false and requestCode null; hideNavi, title, landscape, popDirection, backUrl
                // and btnName are kept.
                WebAppPageRouter.startWebAppActivity$default(null, url, hideNavi, title, landscape, false, null, popDirection, backUrl, btnName, 97);
            }
        } else {
            if (TextUtils.isEmpty(webAppKey)) {
                // The only false return: neither a url nor a key was supplied.
                return false;
            }
            String realUrl = WebAppManager.INSTANCE.findWebAppPath(webAppKey, true);
            // An empty frogSource adds no source parameter.
            if (!(frogSource.length() == 0)) {
                realUrl = UrlUtil.appendParams(realUrl, new Pair<>("source", frogSource));
            }
            if (!(webParamString.length() == 0)) {
                // Example: "a=1&b&c=2=3" splits on "&" into "a=1", "b" and "c=2=3", then on "="
                // into [a,1], [b] and [c,2,3]; only [a,1] has two parts, so only the pair (a,1) is
                // appended.
                Iterable paramRawList = StringsKt.split(webParamString, new String[]{"&"}, false, 0);
                ArrayList paramList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(paramRawList, 10));
                for (String param : (Iterable<String>) paramRawList) {
                    paramList.add(StringsKt.split(param, new String[]{"="}, false, 0));
                }
                // keep only well-formed key=value entries
                ArrayList validParamList = new ArrayList<>();
                Iterator iterator = paramList.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (((List) item).size() == 2) {
                        validParamList.add(item);
                    }
                }
                Collection paramPairList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(validParamList, 10));
                for (List keyValue : (ArrayList<List>) validParamList) {
                    paramPairList.add(new Pair<>(keyValue.get(0), keyValue.get(1)));
                }
                Pair[] paramPairs = (Pair[]) paramPairList.toArray(new Pair[0]);
                // The filtered pairs are appended in their original order through the vararg form
                // of appendParams.
                realUrl = UrlUtil.appendParams(realUrl, Arrays.copyOf(paramPairs, paramPairs.length));
            }
            // Mask 225 is 1 + 32 + 64 + 128, so the 0 passed as popDirection is replaced by -1,
            // along with the app context, fullscreen false and a null requestCode.
            WebAppPageRouter.startWebAppActivity$default(null, realUrl, hideNavi, title, landscape, false, null, 0, backUrl, btnName, 225);
        }
        // True means an open was attempted, even if it failed and was only logged.
        return true;
    }
}
