/*
 * Reads words and values from a CharArrayBuffer. Reading starts at a ParseCursor's position and
 * stops at its upper bound or at any character set in a delimiter BitSet. parseToken and
 * parseValue share one loop that skips whitespace, copies a run of ordinary characters and
 * repeats; parseValue also copies double-quoted sections. All position state lives in the cursor,
 * which each routine advances through updatePos, so a caller can check the delimiter left under
 * the cursor and continue.
 */
package unnamed;

import cz.msebera.android.httpclient.util.CharArrayBuffer;

import java.util.BitSet;

public class TokenParser {
    /**
     * The class has no fields, so this one instance can serve every caller.
     */
    public static final TokenParser INSTANCE = new TokenParser();

    /**
     * Returns the words before the next delimiter, with leading and trailing whitespace dropped
     * and inner runs turned into one space; the delimiter stays under the cursor. With delimiter
     * ';' and input "  foo \t bar ;x", it returns "foo bar" and stops at ';'. A null bitSet means
     * reading runs to the bound.
     */
    public String parseToken(CharArrayBuffer charArrayBuffer, ParseCursor parseCursor, BitSet bitSet) {
        StringBuilder sb = new StringBuilder();
        loop0:
        while (true) {
            // Reset after each word, so only whitespace after the last copied word adds the
            // joining space; sb.length() > 0 keeps a leading run from adding one.
            boolean whitespaceSeen = false;
            while (!parseCursor.atEnd()) {
                char ch = charArrayBuffer.charAt(parseCursor.pos);
                if (bitSet != null && bitSet.get(ch)) {
                    break;
                }
                if (isWhitespace(ch)) {
                    skipWhitespace(charArrayBuffer, parseCursor);
                    whitespaceSeen = true;
                } else {
                    // Runs of whitespace between words collapse to a single space
                    if (whitespaceSeen && sb.length() > 0) {
                        sb.append(' ');
                    }
                    int pos = parseCursor.pos;
                    int upperBound = parseCursor.upperBound;
                    int newPos = pos;
                    for (; pos < upperBound; pos++) {
                        char current = charArrayBuffer.charAt(pos);
                        if ((bitSet != null && bitSet.get(current)) || isWhitespace(current)) {
                            break;
                        }
                        newPos++;
                        sb.append(current);
                    }
                    parseCursor.updatePos(newPos);
                    continue loop0;
                }
            }
            return sb.toString();
        }
    }

    /**
     * Works like parseToken, but a double quote opens a section copied with its spaces. Touching
     * pieces join with no space, so ab"c d" yields abc d.
     */
    public String parseValue(CharArrayBuffer charArrayBuffer, ParseCursor parseCursor, BitSet bitSet) {
        StringBuilder sb = new StringBuilder();
        loop0:
        while (true) {
            boolean whitespaceSeen = false;
            while (!parseCursor.atEnd()) {
                char ch = charArrayBuffer.charAt(parseCursor.pos);
                if (bitSet != null && bitSet.get(ch)) {
                    break;
                }
                if (isWhitespace(ch)) {
                    skipWhitespace(charArrayBuffer, parseCursor);
                    whitespaceSeen = true;
                } else if (ch != '\"') {
                    if (whitespaceSeen && sb.length() > 0) {
                        sb.append(' ');
                    }
                    int pos = parseCursor.pos;
                    int upperBound = parseCursor.upperBound;
                    int newPos = pos;
                    for (; pos < upperBound; pos++) {
                        char current = charArrayBuffer.charAt(pos);
                        // A quote ends an unquoted run so that the quoted branch takes over on the
                        // next pass.
                        if ((bitSet != null && bitSet.get(current)) || isWhitespace(current) || current == '\"') {
                            break;
                        }
                        newPos++;
                        sb.append(current);
                    }
                    parseCursor.updatePos(newPos);
                    continue loop0;
                } else {
                    if (whitespaceSeen && sb.length() > 0) {
                        sb.append(' ');
                    }
                    if (parseCursor.atEnd() || charArrayBuffer.charAt(parseCursor.pos) != '\"') {
                        continue loop0;
                    }
                    int upperBound = parseCursor.upperBound;
                    // Skip the opening quote
                    int pos = parseCursor.pos + 1;
                    int newPos = pos;
                    // After a backslash, \" and \\ yield the bare character and any other pair is
                    // kept whole, so a\"b\x yields a"b\x. A backslash right before the bound is
                    // dropped.
                    boolean escaped = false;
                    while (pos < upperBound) {
                        char current = charArrayBuffer.charAt(pos);
                        if (escaped) {
                            // Only \" and \\ are real escapes; other backslashes are kept
                            if (current != '\"' && current != '\\') {
                                sb.append('\\');
                            }
                            sb.append(current);
                            escaped = false;
                        } else if (current != '\"') {
                            if (current == '\\') {
                                escaped = true;
                            } else if (current != '\r' && current != '\n') {
                                sb.append(current);
                            }
                        } else {
                            // The closing quote is counted but not copied, so the cursor ends just
                            // past it; with no closing quote the cursor lands on the bound.
                            newPos++;
                            break;
                        }
                        pos++;
                        newPos++;
                    }
                    parseCursor.updatePos(newPos);
                    continue loop0;
                }
            }
            return sb.toString();
        }
    }

    /**
     * Counts only space, tab (9), carriage return (13) and line feed (10).
     */
    public static boolean isWhitespace(char c) {
        return c == ' ' || c == 9 || c == 13 || c == 10;
    }

    /**
     * Moves the cursor to the first non-whitespace character or to the upper bound.
     */
    public void skipWhitespace(CharArrayBuffer charArrayBuffer, ParseCursor parseCursor) {
        int pos = parseCursor.pos;
        int upperBound = parseCursor.upperBound;
        int newPos = pos;
        while (pos < upperBound && isWhitespace(charArrayBuffer.charAt(pos))) {
            newPos++;
            pos++;
        }
        parseCursor.updatePos(newPos);
    }

    /**
     * Builds a delimiter set from character codes, such as bitSetOf(';', ','); a repeated code
     * sets the same bit again.
     */
    public static BitSet bitSetOf(int... values) {
        BitSet bitSet = new BitSet();
        for (int value : values) {
            bitSet.set(value);
        }
        return bitSet;
    }
}
