/*
 * Handles the "commenturl" cookie attribute. parse copies the value onto cookies that can hold
 * one. validate and match accept every cookie, so this attribute never rejects or filters a
 * cookie.
 */
package unnamed;

import cz.msebera.android.httpclient.cookie.MalformedCookieException;

public class CommentUrlCookieHandler implements CookieAttributeHandler {

    @Override
    public void parse(final MutableCookie cookie, final String commentURL) throws MalformedCookieException {
        // Cookies that are not CommentableCookie are left unchanged and raise no error, so the
        // value is dropped for them.
        if (cookie instanceof CommentableCookie) {
            final CommentableCookie ccookie = (CommentableCookie) cookie;
            ccookie.setCommentURL(commentURL);
        }
    }

    @Override
    public void validate(final Cookie2 cookie, final CookieOriginInfo origin) throws MalformedCookieException {
        // Do nothing
    }

    @Override
    public boolean match(final Cookie2 cookie, final CookieOriginInfo origin) {
        return true;
    }

    @Override
    public String getAttributeName() {
        return "commenturl";
    }

}
