package unnamed;

import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.vallenix.android.network.cookie.CookieChildTag;
import com.vallenix.android.zebraenglish.log.SlsClog;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.lib.log.tags.BizTag;
import com.zebra.lib.log.tags.ContainerTag;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WebCookieUtils {
    @NotNull
    public static final String openWebViewUrl(@Nullable String url, @Nullable String title, boolean hideNavigation) {
        // Encodes url, title and backgroundColor before they go into the query string, so
        // characters like '&' cannot split a parameter.
        Object[] args = {ArrayUtils.encode(url), ArrayUtils.encode(title), hideNavigation};
        return StringFormatHelper.format(args, 3, "native://openWebView?url=%s&title=%s&hideNavigation=%b",
                "format(format, *args)");
    }

    @NotNull
    public static final String openWebViewUrlWithBackground(@Nullable String url, @Nullable String title, 
    boolean hideNavigation,
    boolean isLandscape,
    @Nullable String backgroundColor) {
        Object[] args = {ArrayUtils.encode(url), ArrayUtils.encode(title), hideNavigation,
            isLandscape, ArrayUtils.encode(backgroundColor)};
        return StringFormatHelper.format(args, 5, "native://openWebView?url=%s&title=%s&hideNavigation=%b" +
        "&isLandscape=%b&backgroundColor=%s", "format(format, *args)");
    }

    @NotNull
    public static final List<String> getCookiesForDomain(@Nullable String domain) {
        // A null domain returns an empty list and does not touch the cookie store.
        if (domain == null) {
            return (List) EmptyList.INSTANCE;
        }
        Iterable cookies = CollectionsKt.O(PersistentCookieStore.getInstance().getCookies());
        ArrayList matched = new ArrayList<>();
        for (Object cookie : cookies) {
            String cookieDomain = ((HttpCookie) cookie).getDomain();
            Intrinsics.checkNotNullExpressionValue(cookieDomain, "it.domain");
            // Keeps cookies whose domain contains the given domain, so subdomain cookies also
            // match.
            if (kotlin.text.a.I(cookieDomain, domain, false, 2)) {
                matched.add(cookie);
            }
        }
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matched, 10));
        for (HttpCookie cookie : (ArrayList<HttpCookie>) matched) {
            result.add(cookie.getName() + "=" + cookie.getValue() + "; domain=" + cookie.getDomain());
        }
        return result;
    }

    public static final CookieLogger createCookieLogTag() {
        BizTag bizTag = BizTag.Account;
        ContainerTag containerTag;
        // This condition is always true, so containerTag is always NativeContainer.
        if ((6 & 2) != 0) {
            containerTag = ContainerTag.NativeContainer;
        } else {
            containerTag = null;
        }
        StringBuilder builder = RetryPolicyController.checkAndCreateBuilder(bizTag, "bizTag", containerTag, "containerTag");
        TagAppender.appendTags(bizTag, builder, '-', containerTag, '-');
        Logger4.TaggedLogger parentLogger = TagBuilder.build(builder, null, "tag(\"${bizTag.tag}$TAG_S\u2026EPARATOR${funcTag?.tag}\")");
        String childTag = CookieChildTag.PERSISTENT_COOKIES_STORE.getTag();
        Intrinsics.checkNotNullParameter(childTag, "childTag");
        return new Logger.Tagged(childTag, parentLogger);
    }

    public static void syncCookies(boolean newSync, int defaultMask) {
        // Bit 1 of defaultMask forces the legacy path, whatever newSync was passed in.
        if ((defaultMask & 1) != 0) {
            newSync = false;
        }
        ((Logger.Tree) createCookieLogTag()).log("syncCookieToWebView");
        CookieManager cookieManager = CookieManager.getInstance();
        // removeAllCookies and flush belong to the newer CookieManager API; the else branches use
        // the older removeAllCookie and CookieSyncManager calls.
        if (newSync) {
            cookieManager.removeAllCookies(null);
        } else {
            cookieManager.removeAllCookie();
        }
        cookieManager.setAcceptCookie(true);
        
        // Every cookie is set on the root URL and then copied to a host with the domain
        // substituted, so the other domain gets the same cookies.
        for (String cookie : getCookiesForDomain(UrlConfig.MAIN_DOMAIN)) {
            CookieLogger logger = createCookieLogTag();
            // Only the cookie name is logged, never its value
            int separator = cookie.indexOf('=');
            String cookieName = separator >= 0 ? cookie.substring(0, separator) : cookie;
            ((Logger.Tree) logger).log(ComposeUtils.concat("set cookie: ", cookieName));
            cookieManager.setCookie(ApiConfig.getRootUrl(), cookie);
            String mainDomainCookie = null;
            if (!StringUtils.isEmpty(cookie)) {
                String mainDomain = UrlConfig.MAIN_DOMAIN;
                Intrinsics.checkNotNullExpressionValue(mainDomain, "MAIN_DOMAIN");
                if (kotlin.text.a.I(cookie, mainDomain, false, 2)) {
                    mainDomainCookie = StringReplacer.replace(cookie, mainDomain, "zensazo", false, 4);
                }
            }
            if (mainDomainCookie != null) {
                String rootUrl = ApiConfig.getRootUrl();
                Intrinsics.checkNotNullExpressionValue(rootUrl, "getRootUrl()");
                String mainDomain = UrlConfig.MAIN_DOMAIN;
                Intrinsics.checkNotNullExpressionValue(mainDomain, "MAIN_DOMAIN");
                cookieManager.setCookie(StringReplacer.replace(rootUrl, mainDomain, "zensazo", false, 4), mainDomainCookie);
            }
            // Only in special environments, cookies that contain "cretaclass" are also set again
            // under the "bramenia" host.
            if (ProductConfigManager.isAnySpecialEnv()) {
                String specialCookie = null;
                if (!StringUtils.isEmpty(cookie)) {
                    if (kotlin.text.a.I(cookie, "cretaclass", false, 2)) {
                        specialCookie = StringReplacer.replace(cookie, "cretaclass", "bramenia", false, 4);
                    }
                }
                if (specialCookie != null) {
                    String rootUrl = ApiConfig.getRootUrl();
                    Intrinsics.checkNotNullExpressionValue(rootUrl, "getRootUrl()");
                    cookieManager.setCookie(StringReplacer.replace(rootUrl, "cretaclass", "bramenia", false, 4), specialCookie);
                }
            }
        }
        // Cookies are persisted after all of them are set; the legacy path needs a
        // CookieSyncManager instance before sync is called.
        if (newSync) {
            cookieManager.flush();
        } else {
            CookieSyncManager.createInstance(AppUtils2.getAppContext());
            CookieSyncManager.getInstance().sync();
        }
        Pair[] pairs = new Pair[1];
        String newSyncValue = String.valueOf(newSync);
        pairs[0] = new Pair<>("newSync", newSyncValue);
        SlsClog.Companion.logToConan("web/cookieSync", pairs);
    }
}
