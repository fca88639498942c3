/*
 * Cookie spec that takes in no cookies: parsing yields an empty list, formatting yields no
 * headers, the version is 0, and there is no version header.
 */
package unnamed;

import cz.msebera.android.httpclient.cookie.MalformedCookieException;

import java.util.Collections;
import java.util.List;

public class EmptyCookieSpec extends BaseCookieSpec {
    @Override
    public NamedHeaderValue getVersionHeader() {
        return null;
    }

    @Override
    public int getVersion() {
        return 0;
    }

    @Override
    public List<Cookie2> parse(NamedHeaderValue header, CookieOrigin cookieOrigin)
            throws MalformedCookieException {
        return Collections.emptyList();
    }

    @Override
    public List<NamedHeaderValue> format(List<Cookie2> cookies) {
        return Collections.emptyList();
    }
}
