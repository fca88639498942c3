/*
 * Lets the request proceed, then scans the response's Set-Cookie headers for the cookie named in
 * the network config. Each matching header is logged as one event, with the cookie's value
 * stripped and with the request URL. The response is returned unchanged. withoutValue keeps the
 * cookie name and its attributes but drops the value.
 */
package unnamed;

import com.vallenix.android.zebraenglish.log.SlsClog;
import com.zebra.android.lib.net.NetConfigManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class CookieSyncInterceptor implements Interceptor {
    @Override
    @NotNull
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        HttpUrl url = request.url();
        // The request proceeds first so the real response's headers are examined; an exception
        // from proceed propagates and nothing is logged.
        Response response = chain.proceed(request);
        NetConfigManager netConfigManager = NetConfigManager.INSTANCE;
        String cookieName = NetConfigManager.getConfig().getCookieConfig().getCookieName();
        // An empty configured name disables matching; otherwise every header holding "=" would
        // match.
        if (cookieName.length() == 0) {
            return response;
        }
        Iterable<String> setCookieHeaders = response.headers("Set-Cookie");
        ArrayList matchingCookies = new ArrayList();
        for (Object obj : setCookieHeaders) {
            String str = (String) obj;
            // Matching "name=" rather than the bare name keeps other cookies that merely start
            // with the same text from matching.
            if (StringsKt.contains(str, cookieName + "=", false)) {
                matchingCookies.add(obj);
            }
        }
        Iterator it = matchingCookies.iterator();
        while (it.hasNext()) {
            String cookie = (String) it.next();
            SlsClog.Companion companion = SlsClog.INSTANCE;
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair<>("cookieValue", withoutValue(cookie));
            String string = String.valueOf(url);
            pairs[1] = new Pair<>("url", string);
            // Each matching header produces its own log event.
            SlsClog.Companion.logToConan("/event/syncCookie/persistentCookie", pairs);
        }
        return response;
    }

    /**
     * For example, "sid=abc; Path=/" gives "sid=; Path=/" (eq 3, semi 7). A header with no '=' is
     * returned as is, and one with no ';' after the '=' gives just "sid=".
     */
    private static String withoutValue(String cookie) {
        int eq = cookie.indexOf('=');
        if (eq < 0) {
            return cookie;
        }
        int semi = cookie.indexOf(';', eq);
        String name = cookie.substring(0, eq + 1);
        return semi < 0 ? name : name + cookie.substring(semi);
    }
}
