/*
 * parse checks the cookie with Preconditions2.notNull, then stores the attribute value unchanged,
 * null or empty included, as the cookie's comment; getAttributeName names the attribute this
 * handler serves.
 */
package unnamed;

import cz.msebera.android.httpclient.cookie.MalformedCookieException;

/**
 * Handles the {@code comment} cookie attribute.
 */
public class CommentAttributeHandler extends AbstractCookieAttributeHandler
        implements CookieAttributeHandler {

    @Override
    public void parse(final MutableCookie cookie, final String value)
            throws MalformedCookieException {
        Preconditions2.notNull(cookie, "Cookie");
        cookie.setComment(value);
    }

    @Override
    public String getAttributeName() {
        return "comment";
    }

}
