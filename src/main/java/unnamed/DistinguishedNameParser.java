/*
 * Scans the RFC 2253 string form of an X.500 principal's name, one character at a time, with the
 * shared cursor pos. parseKeyword reads an attribute type up to its '=' and skips spaces on both
 * sides. nextChar reads the next character as inside an escape: a special character is taken
 * literally, otherwise a hex-escaped UTF-8 sequence is decoded. parseHexPair turns two hex digits
 * into a byte. Malformed input throws IllegalStateException. The constructor does not set chars,
 * so it must be assigned before any parsing.
 */
package unnamed;

import javax.security.auth.x500.X500Principal;

public class DistinguishedNameParser {
    /**
     * Start index of the last keyword found by parseKeyword; the "OID." prefix is skipped when
     * present.
     */
    public int beg;
    public char[] chars;
    public final String dn;
    /**
     * Index just past the last keyword, before any spaces or the '='.
     */
    public int end;
    public int pos;
    /**
     * Length of dn; every cursor position is checked against it.
     */
    public final int length;
    public int mark;

    public DistinguishedNameParser(X500Principal principal) {
        super();
        this.dn = principal.getName("RFC2253");
        this.length = this.dn.length();
    }

    /**
     * Decodes chars[pos] and chars[pos+1] as one hex byte, in either letter case. For example,
     * 'c','3' gives 12*16+3 = 195. Throws unless two characters remain.
     */
    public final int parseHexPair(int pos) {
        int h;
        int res;
        if (pos + 1 >= this.length) {
            throw new IllegalStateException("Malformed DN: " + this.dn);
        }
        int h1 = this.chars[pos];
        // 48 to 57 are '0' to '9', 97 to 102 are 'a' to 'f', and 65 to 70 are 'A' to 'F'.
        // Subtracting 87 or 55 maps the letters to 10 to 15.
        if (h1 >= 48 && h1 <= 57) {
            h = h1 - 48;
        }
        else if (h1 >= 97 && h1 <= 102) {
            h = h1 - 87;
        }
        else if (h1 >= 65 && h1 <= 70) {
            h = h1 - 55;
        }
        else {
            throw new IllegalStateException("Malformed DN: " + this.dn);
        }
        int h2 = this.chars[pos + 1];
        if (h2 >= 48 && h2 <= 57) {
            res = h2 - 48;
        }
        else if (h2 >= 97 && h2 <= 102) {
            res = h2 - 87;
        }
        else if (h2 >= 65 && h2 <= 70) {
            res = h2 - 55;
        }
        else {
            throw new IllegalStateException("Malformed DN: " + this.dn);
        }
        return (h << 4) + res;
    }

    /**
     * Advances pos by one before reading and throws if that reaches the end.
     */
    public final char nextChar() {
        this.pos += 1;
        if (this.pos == this.length) {
            throw new IllegalStateException("Unexpected end of DN: " + this.dn);
        }
        int pos = this.pos;
        char c1 = this.chars[pos];
        // The characters listed here and in the switch below are returned as they are. Any other
        // character starts a two-digit hex escape.
        if (c1 != ' ' && c1 != '%' && c1 != '\\' && c1 != '_' && c1 != '\"' && c1 != '#') {
            switch (c1) {
                case '*':
                case '+':
                case ',':
                    break;
                default:
                    switch (c1) {
                        case ';':
                        case '<':
                        case '=':
                        case '>':
                            break;
                        default:
                            // Escaped hex sequence, decoded as UTF-8
                            int result = parseHexPair(pos);
                            // Leaves pos on the second hex digit, so the loop below steps past it.
                            ++this.pos;
                            if (result < 128) {
                                return (char) result;
                            }
                            // A lead byte of 192 to 223 starts a 2-byte sequence, 224 to 239 a
                            // 3-byte one and 240 to 247 a 4-byte one. The mask keeps the lead
                            // byte's payload bits, and other values of 128 or more yield '?'.
                            if (result >= 192 && result <= 247) {
                                int count;
                                if (result <= 223) {
                                    count = 1;
                                    result &= 31;
                                }
                                else if (result <= 239) {
                                    count = 2;
                                    result &= 15;
                                }
                                else {
                                    count = 3;
                                    result &= 7;
                                }
                                // Each continuation byte must follow another backslash and have
                                // the form 10xxxxxx, and it adds six bits. For example, \c3\a9
                                // gives 195&31 = 3, then (3<<6)+(169&63) = 192+41 = 233, which is
                                // 'é'.
                                for (int k = 0; k < count; ++k) {
                                    ++this.pos;
                                    if (this.pos == this.length || this.chars[this.pos] != '\\') {
                                        return '\u003f';
                                    }
                                    ++this.pos;
                                    int b = parseHexPair(this.pos);
                                    ++this.pos;
                                    if ((b & 192) != 128) {
                                        return '\u003f';
                                    }
                                    result = (result << 6) + (b & 63);
                                }
                                return (char) result;
                            }
                            return '\u003f';
                    }
                    break;
            }
        }
        return this.chars[pos];
    }

    /**
     * Returns null when only spaces remain. Otherwise returns the keyword and leaves pos on the
     * first non-space character after '='.
     */
    public final String parseKeyword() {
        while (this.pos < this.length && this.chars[this.pos] == ' ') {
            ++this.pos;
        }
        if (this.pos == this.length) {
            return null;
        }
        this.beg = this.pos;
        ++this.pos;
        while (this.pos < this.length && this.chars[this.pos] != '=' && this.chars[this.pos] != ' ') {
            ++this.pos;
        }
        if (this.pos >= this.length) {
            throw new IllegalStateException("Unexpected end of DN: " + this.dn);
        }
        this.end = this.pos;
        // Spaces between the keyword and '=' are allowed, but only '=' may follow them.
        if (this.chars[this.pos] == ' ') {
            while (this.pos < this.length && this.chars[this.pos] != '=' && this.chars[this.pos] == ' ') {
                ++this.pos;
            }
            if (this.chars[this.pos] != '=' || this.pos == this.length) {
                throw new IllegalStateException("Unexpected end of DN: " + this.dn);
            }
        }
        ++this.pos;
        while (this.pos < this.length && this.chars[this.pos] == ' ') {
            ++this.pos;
        }
        // Strip an "OID." prefix from the keyword
        if (this.end - this.beg > 4 && this.chars[this.beg + 3] == '.' && (this.chars[this.beg] == 'O' || this.chars[this.beg] == 'o') && (this.chars[this.beg + 1] == 'I' || this.chars[this.beg + 1] == 'i') && (this.chars[this.beg + 2] == 'D' || this.chars[this.beg + 2] == 'd')) {
            this.beg += 4;
        }
        return new String(this.chars, this.beg, this.end - this.beg);
    }
}
