/*
 * Helpers for web views. Two of them build native openWebView links with URL-encoded parameters,
 * and the rest copy cookies from PersistentCookieStore into the Android WebView CookieManager.
 * syncCookies clears the WebView cookies and writes each stored cookie whose domain contains
 * DomainConfig.domain, along with host-rewritten copies. It then persists them through flush or
 * the legacy CookieSyncManager and logs the sync.
 */
package unnamed;

import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.vallenix.android.network.cookie.CookieChildTag;
import com.vallenix.android.zebraenglish.log.SlsClog;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.lib.log.LogTagKt;
import com.zebra.lib.log.tags.BizTag;
import com.zebra.lib.log.tags.ContainerTag;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WebCookieUtils {
    @NotNull
    public static final String openWebViewUrl(@Nullable String url, @Nullable String title, boolean hideNavigation) {
        // Only url and title are URL-encoded; the boolean is printed by %b, so hideNavigation true
        // yields hideNavigation=true.
        Object[] args = {ArrayUtils.urlEncode(url), ArrayUtils.urlEncode(title), hideNavigation};
        return String.format("native://openWebView?url=%s&title=%s&hideNavigation=%b", args);
    }

    @NotNull
    public static final String openWebViewUrlWithBackground(@Nullable String url, @Nullable String title, 
    boolean hideNavigation,
    boolean isLandscape,
    @Nullable String backgroundColor) {
        // Builds the same link as openWebViewUrl, with isLandscape and an encoded backgroundColor
        // appended in that order.
        Object[] args = {ArrayUtils.urlEncode(url), ArrayUtils.urlEncode(title), hideNavigation,
            isLandscape, ArrayUtils.urlEncode(backgroundColor)};
        return String.format("native://openWebView?url=%s&title=%s&hideNavigation=%b" +
        "&isLandscape=%b&backgroundColor=%s", args);
    }

    @NotNull
    public static final List<String> getCookiesForDomain(@Nullable String domain) {
        if (domain == null) {
            // A null domain yields the shared empty list, which cannot be modified.
            return (List) EmptyList.INSTANCE;
        }
        Iterable cookies = PersistentCookieStore.getInstance().getCookies();
        ArrayList matched = new ArrayList<>();
        for (Object cookie : cookies) {
            String cookieDomain = ((HttpCookie) cookie).getDomain();
            Intrinsics.checkNotNullExpressionValue(cookieDomain, "it.domain");
            // Matching is a case-sensitive substring test, so domain ab matches any cookie domain
            // containing ab, not only exact or parent domains.
            if (StringsKt.contains(cookieDomain, domain, false)) {
                matched.add(cookie);
            }
        }
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matched, 10));
        for (HttpCookie cookie : (ArrayList<HttpCookie>) matched) {
            // Each match becomes name=value; domain=d, the form that syncCookies passes to
            // CookieManager.setCookie.
            result.add(cookie.getName() + "=" + cookie.getValue() + "; domain=" + cookie.getDomain());
        }
        return result;
    }

    public static final Logger.Tagged createCookieLogTag() {
        BizTag bizTag = BizTag.Account;
        ContainerTag containerTag;
        // 6 & 2 is 2, so this test is always true and the native container tag is always used.
        if ((6 & 2) != 0) {
            containerTag = ContainerTag.NativeContainer;
        } else {
            containerTag = null;
        }
        Logger4.Tree parentLogger = LogTagKt.tag(bizTag, containerTag);
        String childTag = CookieChildTag.PERSISTENT_COOKIES_STORE.getTag();
        Intrinsics.checkNotNullParameter(childTag, "childTag");
        return new Logger.Tagged(childTag, parentLogger);
    }

    public static void syncCookies(boolean newSync, int defaultMask) {
        // Bit 1 of defaultMask forces newSync to false whatever was passed: syncCookies(true, 1)
        // takes the legacy removeAllCookie and CookieSyncManager path.
        if ((defaultMask & 1) != 0) {
            newSync = false;
        }
        ((Logger.Tree) createCookieLogTag()).log("syncCookieToWebView");
        CookieManager cookieManager = CookieManager.getInstance();
        // Passing null skips the completion callback of removeAllCookies.
        if (newSync) {
            cookieManager.removeAllCookies(null);
        } else {
            cookieManager.removeAllCookie();
        }
        cookieManager.setAcceptCookie(true);
        
        // Every returned string embeds its cookie's domain, which contains DomainConfig.domain, so
        // the main-domain rewrite below applies to each cookie as long as that field is unchanged.
        for (String cookie : getCookiesForDomain(DomainConfig.domain)) {
            Logger.Tagged logger = createCookieLogTag();
            // Only the cookie name is logged, never its value
            int separator = cookie.indexOf('=');
            String cookieName = separator >= 0 ? cookie.substring(0, separator) : cookie;
            ((Logger.Tree) logger).log(ComposeUtils.concat("set cookie: ", cookieName));
            // Each cookie is first set for the API base URL, in the form getCookiesForDomain
            // returned it.
            cookieManager.setCookie(ApiConfig.getBaseUrl(), cookie);
            String mainDomainCookie = null;
            if (!StringUtils.isEmpty(cookie)) {
                String mainDomain = DomainConfig.domain;
                Intrinsics.checkNotNullExpressionValue(mainDomain, "MAIN_DOMAIN");
                if (StringsKt.contains(cookie, mainDomain, false)) {
                    // Every occurrence of the main domain, in the domain part and in the name or
                    // value, is replaced with zensazo.
                    mainDomainCookie = StringsKt.replace(cookie, mainDomain, "zensazo", false);
                }
            }
            if (mainDomainCookie != null) {
                String rootUrl = ApiConfig.getBaseUrl();
                Intrinsics.checkNotNullExpressionValue(rootUrl, "getRootUrl()");
                String mainDomain = DomainConfig.domain;
                Intrinsics.checkNotNullExpressionValue(mainDomain, "MAIN_DOMAIN");
                // The base URL gets the same replacement; if it lacks the main domain it stays
                // unchanged, and the copy is set on the original base URL.
                cookieManager.setCookie(StringsKt.replace(rootUrl, mainDomain, "zensazo", false), mainDomainCookie);
            }
            // Only in special environments, cookies that contain "cretaclass" are also set again
            // under the "bramenia" host.
            if (ProductConfigManager.isAnySpecialEnv()) {
                String specialCookie = null;
                if (!StringUtils.isEmpty(cookie)) {
                    if (StringsKt.contains(cookie, "cretaclass", false)) {
                        specialCookie = StringsKt.replace(cookie, "cretaclass", "bramenia", false);
                    }
                }
                if (specialCookie != null) {
                    String rootUrl = ApiConfig.getBaseUrl();
                    Intrinsics.checkNotNullExpressionValue(rootUrl, "getRootUrl()");
                    // In the same way, a base URL without cretaclass is left as is, so the copy
                    // lands on the original base URL.
                    cookieManager.setCookie(StringsKt.replace(rootUrl, "cretaclass", "bramenia", false), specialCookie);
                }
            }
        }
        // CookieSyncManager.createInstance must run before getInstance, which throws when no
        // instance exists.
        if (newSync) {
            cookieManager.flush();
        } else {
            CookieSyncManager.createInstance(AppUtils2.getAppContext());
            CookieSyncManager.getInstance().sync();
        }
        Pair[] pairs = new Pair[1];
        String newSyncValue = String.valueOf(newSync);
        pairs[0] = new Pair<>("newSync", newSyncValue);
        // A single pair records which path ran, with newSync as the text true or false.
        SlsClog.Companion.logToConan("web/cookieSync", pairs);
    }
}
