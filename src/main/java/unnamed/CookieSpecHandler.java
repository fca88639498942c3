/*
 * Contract for handling one cookie attribute: validate a cookie against its origin, match it to an
 * origin, and parse a value into a mutable cookie; validate and parse report bad input with
 * MalformedCookieException.
 */
package unnamed;

import cz.msebera.android.httpclient.cookie.MalformedCookieException;

public interface CookieSpecHandler {
   void validate(final Cookie2 cookie, final CookieOrigin cookieOrigin) throws MalformedCookieException;

   boolean match(final Cookie2 cookie, final CookieOrigin cookieOrigin);

   void parse(final MutableCookie mutableCookie, final String valueFormat) throws MalformedCookieException;
}
