/*
 * Splits a header value into name/value pairs while moving one ParseCursor forward through a
 * CharArrayBuffer. parseNameValuePair reads a name with NAME_TERMINATORS and, after an '=', a
 * value with VALUE_TERMINATORS, stepping over the terminator it stops at. parseHeaderElement makes
 * the first pair the element's own name and value and collects every later pair, read until the
 * cursor reaches the end, as its parameters.
 */
package unnamed;

import cz.msebera.android.httpclient.ParseException;
import cz.msebera.android.httpclient.message.BasicNameValuePair;
import cz.msebera.android.httpclient.util.CharArrayBuffer;

import java.util.ArrayList;
import java.util.BitSet;

public class HeaderValueParser
{
    public static final HeaderValueParser INSTANCE = new HeaderValueParser();
    // '=' and ';'
    public static final BitSet NAME_TERMINATORS = TokenParser.INIT_BITSET(61, 59);
    // ';'
    public static final BitSet VALUE_TERMINATORS = TokenParser.INIT_BITSET(59);

    public HeaderElement parseHeaderElement(final CharArrayBuffer buffer, final ParseCursor cursor) throws ParseException
    {
        final NameValuePair parseNameValuePair = this.parseNameValuePair(buffer, cursor);
        final ArrayList<NameValuePair> list = new ArrayList<>();
        // Each call consumes one pair, so "a=1;b=2;c" gives name a, value 1 and the parameters (b,
        // 2) and (c, null).
        while (!cursor.atEnd()) {
            list.add(this.parseNameValuePair(buffer, cursor));
        }
        return new NameValueElement(parseNameValuePair.getName(), parseNameValuePair.getValue(), (NameValuePair[])list.toArray(new NameValuePair[list.size()]));
    }

    public final NameValuePair parseNameValuePair(final CharArrayBuffer charArrayBuffer, final ParseCursor parseCursor) {
        final TokenParser instance = TokenParser.INSTANCE;
        final String token = instance.parseToken(charArrayBuffer, parseCursor, HeaderValueParser.NAME_TERMINATORS);
        if (parseCursor.atEnd()) {
            return new BasicNameValuePair(token, null);
        }
        final int char1 = charArrayBuffer.charAt(parseCursor.pos);
        // The terminator is consumed before it is tested, so for "b;c" the pair (b, null) comes
        // back with the cursor already at c.
        parseCursor.updatePos(parseCursor.pos + 1);
        if (char1 != 61) {
            return new BasicNameValuePair(token, null);
        }
        final String token2 = instance.parseToken(charArrayBuffer, parseCursor, HeaderValueParser.VALUE_TERMINATORS);
        // Step over the ';' that stopped the value; at the end of the buffer there is nothing left
        // to skip.
        if (!parseCursor.atEnd()) {
            parseCursor.updatePos(parseCursor.pos + 1);
        }
        return new BasicNameValuePair(token, token2);
    }
}
