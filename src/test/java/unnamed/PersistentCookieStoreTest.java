/*
 * Checks that adding a second cookie with the same name and domain but max-age 0 removes the
 * stored cookie, so get for the URI then returns an empty list.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import com.vallenix.android.zebraenglish.LocalServerApiTest;

import java.net.HttpCookie;
import java.net.URI;

import org.junit.Test;

/** The app's cookie store, with the network config the app starts with. */
public class PersistentCookieStoreTest extends LocalServerApiTest {
    @Test
    public void cookieThatServerDeletesIsNoLongerSent() {
        // Clears the static helper instance before the store is built.
        FbNetworkDbHelper.instance = null;
        PersistentCookieStore store = new PersistentCookieStore();
        URI uri = URI.create("https://api.app.example/");
        HttpCookie cookie = new HttpCookie("sid", "s1");
        cookie.setDomain("api.app.example");
        cookie.setMaxAge(3600);
        store.add(uri, cookie);

        // The deletion has an empty value and max-age 0, which is the standard HTTP form for
        // removing a cookie. It carries the same name and domain as the first cookie.
        HttpCookie deletion = new HttpCookie("sid", "");
        deletion.setDomain("api.app.example");
        deletion.setMaxAge(0);
        store.add(uri, deletion);

        assertTrue(store.get(uri).isEmpty());
    }
}
