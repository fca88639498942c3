/*
 * An OkHttp interceptor that, while the "account.cookie.replace" switch is on, guards the userid
 * cookie against drifting between accounts, using BackupCookieJar as shared state across both
 * phases of each call. Before sending, it compares the userid in the request's cookie header with
 * the one held in the backup jar. If they differ and the backup matches the signed-in account, it
 * swaps in the backup cookie header; if they differ otherwise, it only logs and reports. After the
 * response, it parses Set-Cookie and decides from the response userid, the account state and the
 * request path whether to store those cookies in the backup jar. Errors in either phase are logged
 * and reported, and the call carries on with the unmodified request or response.
 */
package unnamed;

import com.vallenix.android.zebraenglish.util.CarpUtilsKt;
import com.zebra.android.change.user.AccountTag;
import com.zebra.android.change.user.BackupCookieJar;
import com.zebra.android.service.account.AccountConfigManager;
import com.zebra.service.account.AccountServiceApi;
import com.zebra.service.config.ConfigServiceApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.Cookie;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/**
 * Has no instance fields, so all state lives in BackupCookieJar, the switch manager and the
 * account services it reads.
 */
public final class CookieReplaceInterceptor implements Interceptor {

    /**
     * All internal calls go through this instance, including those made from inside intercept.
     */
    @NotNull
    public static final CookieReplaceInterceptor INSTANCE = new CookieReplaceInterceptor();

    /**
     * Builds a new logger tagged with AccountTag.ReplaceCookie on every call; nothing is cached.
     */
    public final Logger.Tree getCommonLogger() {
        TagProvider tagProvider = AccountTag.ReplaceCookie;
        Intrinsics.checkParameterIsNotNull(tagProvider, "commonTag");
        Logger.Tree logger = Logger.tag(tagProvider.getTag());
        Intrinsics.checkExpressionValueIsNotNull(logger, "tag(commonTag.tag)");
        return logger;
    }

    /**
     * Turns a raw Cookie header into name/value pairs and returns the value for "userid", or null
     * if there is none. Parts are split on ';' and trimmed, and each part is cut at its first '='.
     * For example, "a=1; userid=42; userid=7" yields "7", because a later duplicate key overwrites
     * the earlier one, and "k=b=c" maps k to "b=c". A part with no '=' uses the whole part as both
     * key and value, so a bare "userid" returns "userid". Key matching is case-sensitive.
     */
    public final String parseUserId(String cookies) {
        int capacity;
        // Null or empty input looks the key up in an empty map, which returns null.
        if ((cookies == null || cookies.length() == 0)) {
            Map emptyMap = MapsKt.emptyMap();
            return (String) emptyMap.get("userid");
        }
        Iterable parts = StringsKt.split(cookies, new String[]{";"}, false, 0);
        ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String part : (Iterable<String>) parts) {
            arrayList.add(StringsKt.trim((CharSequence) part).toString());
        }
        // Sizes the map so it does not have to grow while the entries are added, with a floor of
        // 16 buckets.
        capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        Map linkedHashMap = new LinkedHashMap<>(capacity);
        for (String str : arrayList) {
            String key = StringsKt.substringBefore(str, "=", str);
            String value = StringsKt.substringAfter(str, "=", str);
            Pair pair = new Pair<>(key, value);
            linkedHashMap.put(pair.getFirst(), pair.getSecond());
        }
        return (String) linkedHashMap.get("userid");
    }

    @Override
    @NotNull
    public Response intercept(@NotNull Chain chain) throws IOException {
        Intrinsics.checkParameterIsNotNull(chain, "chain");
        Request request = chain.request();
        Object nextRequest = request;
        // url and requestUrl hold the same value; url is the one used in the response phase.
        final HttpUrl url = request.url();
        final HttpUrl requestUrl = request.url();
        Object result;
        // The request carries another user's id than the backup cookies: send the backup cookies instead
        try {
            CookieReplaceInterceptor cookieReplaceInterceptor = INSTANCE;
            Object replacedRequest = request;
            // The switch defaults to false. When it is off, the request passes through unchanged
            // and nextRequest stays the original request.
            if (ConfigServiceApi.INSTANCE.getSwitchManager().getBoolean("account.cookie.replace", false)) {
                // OkHttp header lookup ignores case, so this finds a "Cookie" header too.
                String requestUserId = cookieReplaceInterceptor.parseUserId(request.headers().get("cookie"));
                BackupCookieJar cookieJar = BackupCookieJar.INSTANCE;
                String backupUserId = cookieJar.getCookieValue(requestUrl, "userid");
                // The account id is turned into a string so it can be compared with the cookie
                // values, which are strings.
                String currentUserId = String.valueOf(AccountServiceApi.INSTANCE.getUserLogic().getUserId());
                // Requests that carry no userid cookie, or calls where the backup has no userid,
                // are never rewritten. Only a real mismatch reaches the branches below.
                if (requestUserId != null && !(backupUserId == null || backupUserId.length() == 0)
                        && !Intrinsics.areEqual(requestUserId, backupUserId)) {
                    // The backup header is sent only when the backup userid equals the signed-in
                    // account's id. If the backup matches neither side, the mismatch is only
                    // reported and the original request goes out.
                    if (Intrinsics.areEqual(backupUserId, currentUserId)) {
                        String str = ("reqUserIdInCookie:" + requestUserId + ", ") + ("userIdInBackCookie:" + backupUserId + ", ") + "reqUrl:" + requestUrl;
                        String message = "replaceCookies " + str;
                        Intrinsics.checkExpressionValueIsNotNull(message, "StringBuilder().apply(builderAction).toString()");
                        cookieReplaceInterceptor.getCommonLogger().warn(message);
                        String backupCookieHeader = cookieJar.getCookieHeader(requestUrl);
                        // set drops every existing cookie header and adds a single one holding the
                        // whole backup header.
                        Headers headers = request.headers().newBuilder().set("cookie", backupCookieHeader).build();
                        Request.Builder newBuilder = request.newBuilder();
                        newBuilder.headers(headers);
                        Request newRequest = newBuilder.build();
                        Pair[] pairArr = new Pair[3];
                        pairArr[0] = new Pair<>("reqUrl", requestUrl.toString());
                        String originalCookies = request.headers().get("cookie");
                        pairArr[1] = new Pair<>("originalCookies", originalCookies == null ? "" : originalCookies);
                        String newCookies = newRequest.headers().get("cookie");
                        pairArr[2] = new Pair<>("newCookies", newCookies == null ? "" : newCookies);
                        // Reports the URL with both the old and the new cookie strings; a missing
                        // header is recorded as "".
                        CarpUtilsKt.sendWithExtras("ReplaceCookies", pairArr);
                        replacedRequest = newRequest;
                    } else {
                        String backupCookies = cookieJar.getCookieHeader(requestUrl);
                        Pair[] pairArr = new Pair[3];
                        pairArr[0] = new Pair<>("reqUrl", requestUrl.toString());
                        String originalCookies = request.headers().get("cookie");
                        pairArr[1] = new Pair<>("originalCookies", originalCookies == null ? "" : originalCookies);
                        pairArr[2] = new Pair<>("backupCookies", backupCookies);
                        CarpUtilsKt.sendWithExtras("BackupCookiesWrong", pairArr);
                        String message = "backup cookies wrong, " + ("reqUserIdInCookie:" + requestUserId + ", ") + ("userIdInBackCookie:" + backupUserId + ", userId:" + currentUserId + ", ") + ("reqUrl:" + requestUrl + ", ") + ("backupCookies:" + backupCookies);
                        Intrinsics.checkExpressionValueIsNotNull(message, "StringBuilder().apply(builderAction).toString()");
                        cookieReplaceInterceptor.getCommonLogger().warn(message);
                    }
                }
            }
            result = replacedRequest;
        } catch (Throwable th) {
            // Any Throwable from the switch manager, the account service or the jar is wrapped as
            // a failure. The request is not lost, because nextRequest still holds the original.
            result = ResultKt.createFailure(th);
        }
        Throwable requestFailure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (requestFailure == null) {
            nextRequest = result;
        } else {
            INSTANCE.getCommonLogger().error(requestFailure, "replace request Cookies onFailure ");
            Pair[] pairArr = new Pair[2];
            pairArr[0] = new Pair<>("reqUrl", requestUrl.toString());
            pairArr[1] = new Pair<>("message", MissionUtilsImpl.messageOf(requestFailure));
            CarpUtilsKt.sendWithExtras("ReplaceCookiesRequestException", pairArr);
        }
        // proceed sits outside both try blocks, so network errors from the chain reach the caller
        // unchanged.
        Response response = chain.proceed((Request) nextRequest);
        // Keep the backup cookies in step with the Set-Cookie headers of the response
        try {
            if (ConfigServiceApi.INSTANCE.getSwitchManager().getBoolean("account.cookie.replace", false)) {
                Collection<String> setCookieHeaders = response.headers("Set-Cookie");
                // A response without Set-Cookie leaves the backup jar untouched.
                if (setCookieHeaders != null && !setCookieHeaders.isEmpty()) {
                    // Parses every Set-Cookie header against the original request URL, so OkHttp
                    // drops cookies that fail to parse or do not apply to that URL.
                    List<Cookie> parseAll = Cookie.Companion.parseAll(url, response.headers());
                    Cookie userIdCookie = null;
                    // The first cookie named exactly "userid" is used; any later ones are ignored.
                    for (Cookie cookie : parseAll) {
                        if (Intrinsics.areEqual(cookie.name(), "userid")) {
                            userIdCookie = cookie;
                            break;
                        }
                    }
                    // With no userid cookie in the response there is no account to check, so all
                    // parsed cookies are saved straight away.
                    if (userIdCookie == null) {
                        CookieReplaceInterceptor cookieReplaceInterceptor = INSTANCE;
                        cookieReplaceInterceptor.getCommonLogger().debug("response has no cookie which key is 'userid', skip");
                        cookieReplaceInterceptor.getCommonLogger().debug("update backup cookies:" + parseAll);
                        BackupCookieJar.INSTANCE.saveFromResponse(url, parseAll);
                    } else {
                        String value = userIdCookie.value();
                        if (value == null || value.length() == 0) {
                            CookieReplaceInterceptor cookieReplaceInterceptor = INSTANCE;
                            cookieReplaceInterceptor.getCommonLogger().debug("userIdInRespCookie isNullOrEmpty");
                            cookieReplaceInterceptor.getCommonLogger().debug("update backup cookies:" + parseAll);
                            BackupCookieJar.INSTANCE.saveFromResponse(url, parseAll);
                        } else {
                            // From here the response sets a non-empty userid. It is saved first if
                            // it matches the current account, and then checked against the account
                            // state.
                            UserLogic userLogic = AccountServiceApi.INSTANCE.getUserLogic();
                            String currentUserId = String.valueOf(userLogic.getUserId());
                            CookieReplaceInterceptor cookieReplaceInterceptor2 = INSTANCE;
                            cookieReplaceInterceptor2.getCommonLogger().debug("currentUserId:" + currentUserId + ", userIdInRespCookie:" + value);
                            // For a matching id this is the only save: the guest and signed-in
                            // branches below only log in that case.
                            if (Intrinsics.areEqual(currentUserId, value)) {
                                cookieReplaceInterceptor2.getCommonLogger().debug("save backup cookies:" + parseAll);
                                BackupCookieJar.INSTANCE.saveFromResponse(url, parseAll);
                            }
                            // A guest may receive a different userid only from the three login
                            // paths, since logging in changes the account. The checks are plain
                            // substring tests on the encoded path.
                            if (userLogic.isGuest()) {
                                if (Intrinsics.areEqual(currentUserId, value)) {
                                    cookieReplaceInterceptor2.getCommonLogger().debug("正常游客请求，跳过");
                                } else {
                                    String encodedPath = url.encodedPath();
                                    if (!StringsKt.contains(encodedPath, "/accounts/android/cmcclogin", false)
                                            && (!StringsKt.contains(encodedPath, "/accounts/android/trial/login", false)
                                            && !StringsKt.contains(encodedPath, "/accounts/android/login", false))) {
                                        // Joins every Set-Cookie value with newlines; a limit of
                                        // -1 means nothing is cut short.
                                        String setCookies = CollectionsKt.joinToString(response.headers().values("Set-Cookie"), "\n", "", "", -1, "...", null);
                                        Pair[] pairArr = new Pair[4];
                                        pairArr[0] = new Pair<>("reqUrl", url.toString());
                                        pairArr[1] = new Pair<>("current", String.valueOf(userLogic.getUserId()));
                                        pairArr[2] = new Pair<>("userType", "trial");
                                        pairArr[3] = new Pair<>("setCookies", setCookies);
                                        // On a mismatch outside the login paths, the cookies are
                                        // not saved; the event is only reported and logged.
                                        CarpUtilsKt.sendWithExtras("SetCookiesWrong", pairArr);
                                        String details = "currentUserId:" + currentUserId + ", reqUrl:" + url + ", setCookies:" + setCookies;
                                        String message = "异常游客请求，错误的 set-cookie " + details;
                                        Intrinsics.checkExpressionValueIsNotNull(message, "StringBuilder().apply(builderAction).toString()");
                                        cookieReplaceInterceptor2.getCommonLogger().warn(message);
                                    } else {
                                        cookieReplaceInterceptor2.getCommonLogger().debug("游客 > 登录，跳过");
                                        // The new login's cookies become the backup, even though
                                        // they differ from the account id still held in memory.
                                        BackupCookieJar.INSTANCE.saveFromResponse(url, parseAll);
                                    }
                                }
                            } else if (userLogic.isSignedIn()) {
                                if (Intrinsics.areEqual(currentUserId, value)) {
                                    cookieReplaceInterceptor2.getCommonLogger().debug("正常用户请求，跳过");
                                } else {
                                    String encodedPath = url.encodedPath();
                                    if (!StringsKt.contains(encodedPath, "/accounts/android/cutSubUser", false)
                                            && !StringsKt.contains(encodedPath, "/accounts/android/logout", false)) {
                                        String setCookies = CollectionsKt.joinToString(response.headers().values("Set-Cookie"), "\n", "", "", -1, "...", null);
                                        Pair[] pairArr = new Pair[4];
                                        pairArr[0] = new Pair<>("reqUrl", url.toString());
                                        pairArr[1] = new Pair<>("current", String.valueOf(userLogic.getUserId()));
                                        pairArr[2] = new Pair<>("userType", "formal");
                                        pairArr[3] = new Pair<>("setCookies", setCookies);
                                        CarpUtilsKt.sendWithExtras("SetCookiesWrong", pairArr);
                                        String details = "currentUserId:" + currentUserId + ", reqUrl:" + url + ", setCookies:" + setCookies;
                                        String message = "异常登录用户请求，错误的 set-cookie " + details;
                                        Intrinsics.checkExpressionValueIsNotNull(message, "StringBuilder().apply(builderAction).toString()");
                                        cookieReplaceInterceptor2.getCommonLogger().warn(message);
                                    } else {
                                        cookieReplaceInterceptor2.getCommonLogger().debug("切换用户 or 退出，跳过");
                                        BackupCookieJar.INSTANCE.saveFromResponse(url, parseAll);
                                    }
                                }
                            } else {
                                // For an account that is neither guest nor signed in, the allowed
                                // paths come from ReplaceCookieConfig rather than fixed strings.
                                // This branch does not test for a matching id, so a response
                                // already saved above still goes through the path checks.
                                String encodedPath = url.encodedPath();
                                AccountConfigManager accountConfigManager = AccountConfigManager.INSTANCE;
                                ReplaceCookieConfig replaceCookieConfig = AccountConfigManager.getConfig().getReplaceCookieConfig();
                                boolean toTrialPath = replaceCookieConfig.isSwitchToTrialPath(encodedPath);
                                boolean tabletGuidePath = replaceCookieConfig.isTabletGuidePath(encodedPath);
                                if (!toTrialPath && !tabletGuidePath) {
                                    String setCookies = CollectionsKt.joinToString(response.headers().values("Set-Cookie"), "\n", "", "", -1, "...", null);
                                    Pair[] pairArr = new Pair[4];
                                    pairArr[0] = new Pair<>("reqUrl", url.toString());
                                    pairArr[1] = new Pair<>("current", String.valueOf(userLogic.getUserId()));
                                    pairArr[2] = new Pair<>("userType", "none");
                                    pairArr[3] = new Pair<>("setCookies", setCookies);
                                    CarpUtilsKt.sendWithExtras("SetCookiesWrong", pairArr);
                                    String details = "currentUserId:" + currentUserId + ", reqUrl:" + url + ", setCookies:" + setCookies;
                                    String message = "异常非游客请求，错误的 set-cookie " + details;
                                    Intrinsics.checkExpressionValueIsNotNull(message, "StringBuilder().apply(builderAction).toString()");
                                    cookieReplaceInterceptor2.getCommonLogger().warn(message);
                                } else {
                                    StringBuilder stringBuilder = new StringBuilder();
                                    // When both checks hold, the tablet-guide message is the one
                                    // logged.
                                    if (tabletGuidePath) {
                                        stringBuilder.append("自研平板开机引导，跳过");
                                    } else {
                                        stringBuilder.append("非游客 > 游客，跳过");
                                    }
                                    String message = stringBuilder.toString();
                                    Intrinsics.checkExpressionValueIsNotNull(message, "StringBuilder().apply(builderAction).toString()");
                                    cookieReplaceInterceptor2.getCommonLogger().debug(message);
                                    BackupCookieJar.INSTANCE.saveFromResponse(url, parseAll);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable th) {
            // A failure here is logged and reported, and the response received from the chain is
            // returned unchanged.
            Object failureResult = ResultKt.createFailure(th);
            Throwable responseFailure = failureResult instanceof Result.Failure ? ((Result.Failure) failureResult).exception : null;
            if (responseFailure != null) {
                INSTANCE.getCommonLogger().error(responseFailure, "process response onFailure ");
                Pair[] pairArr = new Pair[2];
                pairArr[0] = new Pair<>("reqUrl", url.toString());
                pairArr[1] = new Pair<>("message", MissionUtilsImpl.messageOf(responseFailure));
                CarpUtilsKt.sendWithExtras("ReplaceCookiesResponseException", pairArr);
                // Replacing the failure object with the response makes the cast below yield the
                // original response.
                failureResult = response;
            }
            response = (Response) failureResult;
        }
        // The backup-jar updates never change the response itself; callers get exactly what the
        // chain returned.
        return response;
    }
}
