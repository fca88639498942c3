/*
 * Passes each request down the chain unchanged and, when the cookie config is enabled, reports two
 * cases through a logging companion. A main-domain request that matches no excluded path and
 * carries no cookie header is reported with the response code and response headers. Any response
 * that sets cookies is reported with its URL, the joined cookies and the request headers.
 */
package unnamed;

import com.vallenix.android.zebraenglish.log.SlsClog;
import com.zebra.android.lib.net.NetConfigManager;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class CookieAwareInterceptor implements Interceptor {

    /**
     * These URL substrings suppress only the missing-cookie report; they have no effect on the
     * set-cookie report.
     */
    @NotNull
    public final List<String> excludedPaths = CollectionsKt.listOf("accounts/android/trial/register");

    // Reports main-domain requests sent without a cookie and every response that sets cookies.
    @Override // okhttp3.Interceptor
    @NotNull
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        String url = request.url().toString();
        // The request proceeds before any check, so both reports can include the response code and
        // headers.
        Response result = chain.proceed(request);
        NetConfigManager netConfigManager = NetConfigManager.INSTANCE;
        if (NetConfigManager.getConfig().getCookieConfig().isEnabled()) {
            Intrinsics.checkNotNull(DomainConfig.domain, "MAIN_DOMAIN");
            // This is a plain case-sensitive substring test, so the main domain may appear
            // anywhere in the URL, including its query.
            if (StringsKt.contains(url, DomainConfig.domain, false)) {
                List<String> list = this.excludedPaths;
                boolean excluded = false;
                // An empty excludedPaths leaves excluded false, so every main-domain request gets
                // checked.
                if (!(list instanceof Collection) || !list.isEmpty()) {
                    Iterator<String> it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        if (StringsKt.contains(url, it.next(), false)) {
                            excluded = true;
                            break;
                        }
                    }
                }
                if (!excluded) {
                    // OkHttp matches header names case-insensitively; only headers present when
                    // the request reached this interceptor are seen.
                    String header = request.header("cookie");
                    if (header == null || header.length() == 0) {
                        SlsClog.Companion companion = SlsClog.companion;
                        Pair[] pairs = new Pair[3];
                        pairs[0] = new Pair<>("url", url);
                        pairs[1] = new Pair<>("responseCode", String.valueOf(result.code()));
                        pairs[2] = new Pair<>("responseHeaders", result.headers().toString());
                        SlsClog.Companion.logToConan("event/cookieAware/requestLackOfCookie", pairs);
                    }
                }
            }
            // This sits outside the domain test, so set-cookie responses from any host are
            // reported.
            List<String> values = result.headers("set-cookie");
            if (!values.isEmpty()) {
                // The values are joined with a newline separator and no prefix or postfix, and the
                // limit of -1 means no value is truncated.
                String headers = CollectionsKt.joinToString(values, "\n", "", "", -1, "...", null);
                SlsClog.Companion companion = SlsClog.companion;
                Pair[] pairs = new Pair[4];
                pairs[0] = new Pair<>("url", url);
                pairs[1] = new Pair<>("cookies", headers);
                pairs[2] = new Pair<>("responseCode", String.valueOf(result.code()));
                pairs[3] = new Pair<>("requestHeaders", request.headers().toString());
                SlsClog.Companion.logToConan("event/cookieAware/responseSetCookie", pairs);
            }
        }
        return result;
    }
}
