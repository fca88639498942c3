/*
 * Walks the RFC 2253 string form of an X500Principal one character at a time, with pos as a cursor
 * that all three methods share. nextAttributeType records the type's span in beg and end and
 * leaves pos on the first character of the value. readEscapedChar expects pos on a backslash and
 * decodes the escape after it, using parseHexByte for hex pairs. Malformed input throws
 * IllegalStateException with the whole name in the message.
 */
package unnamed;

import javax.security.auth.x500.X500Principal;

public final class Rfc2253Parser {

    public final String dn;
    public final int length;
    /**
     * Every method reads and advances this cursor, so calls have to follow the order of the text.
     */
    public int pos;
    /**
     * Start and end-exclusive index of the last attribute type read; beg moves past an OID. prefix
     * when one is stripped.
     */
    public int beg;
    public int end;
    public int cur;
    public char[] chars;

    public Rfc2253Parser(X500Principal x500Principal) {
        this.dn = x500Principal.getName("RFC2253");
        this.length = this.dn.length();
        this.chars = this.dn.toCharArray();
    }

    /** Reads the two hex digits at {@code i} and {@code i + 1} as one byte value. */
    public final int parseHexByte(int i) {
        int i2 = i + 1;
        if (i2 >= this.length) {
            throw new IllegalStateException(StringBuilderFactory.create("Malformed DN: ").append(this.dn).toString());
        }
        char[] cArr = this.chars;
        int high = cArr[i];
        if (high >= '0' && high <= '9') {
            high -= '0';
        } else if (high >= 'a' && high <= 'f') {
            // 'a' is 97 and 'W' is 87, so a to f map to 10 to 15; in the same way, 'A' (65) minus
            // '7' (55) gives 10.
            high -= 'W';
        } else {
            if (high < 'A' || high > 'F') {
                throw new IllegalStateException(StringBuilderFactory.create("Malformed DN: ").append(this.dn).toString());
            }
            high -= '7';
        }
        int low = cArr[i2];
        if (low >= '0' && low <= '9') {
            low -= '0';
        } else if (low >= 'a' && low <= 'f') {
            low -= 'W';
        } else {
            if (low < 'A' || low > 'F') {
                throw new IllegalStateException(StringBuilderFactory.create("Malformed DN: ").append(this.dn).toString());
            }
            low -= '7';
        }
        // For example, C3 gives 12 times 16 plus 3, which is 195.
        return (high << 4) + low;
    }

    /**
     * pos moves off the backslash first, so a backslash at the very end of the name throws.
     */
    public final char readEscapedChar() {
        int i = this.pos + 1;
        this.pos = i;
        if (i == this.length) {
            throw new IllegalStateException(StringBuilderFactory.create("Unexpected end of DN: ").append(this.dn).toString());
        }
        char[] cArr = this.chars;
        char c = cArr[i];
        if (c == ' ' || c == '%' || c == '\\' || c == '_' || c == '\"' || c == '#'
                || c == '*' || c == '+' || c == ',' || c == ';' || c == '<' || c == '=' || c == '>') {
            return cArr[i];
        }
        // Hex escape: decode a UTF-8 sequence made of escaped bytes, '?' when malformed
        int value = parseHexByte(i);
        // pos now rests on the second hex digit, so a consumed escape always leaves pos on its
        // last character.
        this.pos++;
        if (value < 128) {
            return (char) value;
        }
        // Bytes 128 to 191 only continue a sequence, and 248 and above start none, so both give
        // '?'.
        if (value < 192 || value > 247) {
            return '?';
        }
        int count;
        // The lead byte sets how many continuation bytes follow: one for 192 to 223, two for 224
        // to 239 and three for 240 to 247, keeping 5, 4 or 3 payload bits.
        if (value <= 223) {
            value &= 0x1f;
            count = 1;
        } else if (value <= 239) {
            count = 2;
            value &= 0xf;
        } else {
            count = 3;
            value &= 7;
        }
        for (int j = 0; j < count; j++) {
            int next = this.pos + 1;
            this.pos = next;
            // Each continuation byte has to be its own backslash escape right after the previous
            // one; otherwise the result is '?' and pos stays on the character that broke the
            // sequence.
            if (next == this.length || this.chars[next] != '\\') {
                return '?';
            }
            next++;
            this.pos = next;
            int b = parseHexByte(next);
            this.pos++;
            if ((b & 0xc0) != 128) {
                return '?';
            }
            // Example: \C3\A9 gives 195, kept as 3; A9 is 169, which passes the 10xxxxxx check,
            // and (3 << 6) + 41 is 233, the character é.
            value = (value << 6) + (b & 0x3f);
        }
        return (char) value;
    }

    /**
     * Returns null when only spaces remain; otherwise it returns the type text. A type that is not
     * followed by an equals sign throws.
     */
    public final String nextAttributeType() {
        int i;
        int i2;
        while (true) {
            i = this.pos;
            i2 = this.length;
            if (i >= i2 || this.chars[i] != ' ') {
                break;
            }
            i++;
            this.pos = i;
        }
        if (i == i2) {
            return null;
        }
        this.beg = i;
        i++;
        this.pos = i;
        int i3;
        int i4;
        while (true) {
            i3 = this.pos;
            i4 = this.length;
            if (i3 >= i4) {
                break;
            }
            char[] cArr = this.chars;
            if (cArr[i3] == '=' || cArr[i3] == ' ') {
                break;
            }
            i3++;
            this.pos = i3;
        }
        if (i3 >= i4) {
            throw new IllegalStateException(StringBuilderFactory.create("Unexpected end of DN: ").append(this.dn).toString());
        }
        this.end = i3;
        // Spaces between the type and the equals sign are allowed, but any other character there
        // throws.
        if (this.chars[i3] == ' ') {
            int i5;
            int i6;
            while (true) {
                i5 = this.pos;
                i6 = this.length;
                if (i5 >= i6) {
                    break;
                }
                char[] cArr = this.chars;
                if (cArr[i5] == '=' || cArr[i5] != ' ') {
                    break;
                }
                i5++;
                this.pos = i5;
            }
            if (i5 == i6 || this.chars[i5] != '=') {
                throw new IllegalStateException(StringBuilderFactory.create("Unexpected end of DN: ").append(this.dn).toString());
            }
        }
        // Steps over the equals sign and then past any spaces, leaving pos at the value's first
        // character.
        this.pos++;
        while (true) {
            int i5 = this.pos;
            if (i5 >= this.length || this.chars[i5] != ' ') {
                break;
            }
            i5++;
            this.pos = i5;
        }
        int i7 = this.end;
        int i8 = this.beg;
        // Strip an "OID." prefix from the attribute type
        if (i7 - i8 > 4) {
            char[] cArr = this.chars;
            if (cArr[i8 + 3] == '.' && (cArr[i8] == 'O' || cArr[i8] == 'o') && (cArr[i8 + 1] == 'I' || cArr[i8 + 1] == 'i')
                    && (cArr[i8 + 2] == 'D' || cArr[i8 + 2] == 'd')) {
                this.beg = i8 + 4;
            }
        }
        int start = this.beg;
        return new String(this.chars, start, i7 - start);
    }
}
