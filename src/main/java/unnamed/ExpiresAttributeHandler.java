/*
 * Parses a cookie's expires attribute with the given date patterns and sets the expiry date. It
 * rejects a missing or unparseable value with MalformedCookieException. c returns the attribute
 * name handled.
 */
package unnamed;

import cz.msebera.android.httpclient.cookie.MalformedCookieException;

import java.util.Date;

public class ExpiresAttributeHandler extends e0 implements kx {

    /**
     * Patterns passed to the date parser, which tries them against the attribute value.
     */
    public final String[] formats;

    /**
     * @param datePatterns Array of patterns for parsing "expires" attribute values
     */
    public ExpiresAttributeHandler(
            final String[] datePatterns) {
        super();
        this.formats = datePatterns;
    }

    @Override
    public void d(final MutableCookie cookie, final String value)
            throws MalformedCookieException {
        yt0.r(cookie, "Cookie");
        // A null value is rejected before any parsing.
        if (value == null) {
            throw new MalformedCookieException("Missing value for 'expires' attribute");
        }
        final Date expiry = CookieDateParser.parse(value, formats, null);
        // When no pattern matches, the cookie is left unchanged and an exception is thrown.
        if (expiry == null) {
            throw new MalformedCookieException("Invalid 'expires' attribute: "
                    + value);
        }
        cookie.setExpiryDate(expiry);
    }

    @Override
    public String c() {
        return "expires";
    }

}
