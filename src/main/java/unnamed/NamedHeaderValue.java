/*
 * Header with a name, a raw value, and that value parsed into elements, where parsing can throw
 * ParseException.
 */
package unnamed;

import cz.msebera.android.httpclient.ParseException;

public interface NamedHeaderValue {
    HeaderElement[] getElements() throws ParseException;

    String getName();

    String getValue();
}
