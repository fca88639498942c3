/*
 * Handles the "discard" cookie attribute. Parsing marks a CommentableCookie as discardable and
 * ignores the attribute's value, validation accepts every cookie, and matching never rejects one.
 */
package unnamed;

import cz.msebera.android.httpclient.cookie.MalformedCookieException;

public class DiscardCookieHandler implements CookieAttributeHandler {

    public DiscardCookieHandler() {
    }

    @Override
    public void parse(final MutableCookie cookie, final String value) throws MalformedCookieException {
        // Cookies of any other type pass through unchanged, so the attribute has no effect on
        // them.
        if (cookie instanceof CommentableCookie) {
            ((CommentableCookie) cookie).setDiscard(true);
        }
    }

    @Override
    public void validate(final Cookie2 cookie, final CookieOrigin origin) throws MalformedCookieException {
    }

    @Override
    public boolean match(final Cookie2 cookie, final CookieOrigin origin) {
        return true;
    }

    @Override
    public String getAttributeName() {
        return "discard";
    }

}
