/*
 * Encodes and decodes application/x-www-form-urlencoded text. Static bit sets mark, by byte value,
 * which characters may stay literal. encode turns a string into charset bytes and percent-escapes
 * each byte outside a given set, and urlEncode applies it with urlSafeChars, writing spaces as
 * '+'. formatParams joins encoded pairs with '&' and '='. parseEntity reads a form body into a
 * buffer, parseParams splits that buffer into name and value tokens, and urlDecode reverses the
 * escaping of each token.
 */
package unnamed;

import cz.msebera.android.httpclient.entity.ContentType;
import cz.msebera.android.httpclient.message.BasicNameValuePair;
import cz.msebera.android.httpclient.util.CharArrayBuffer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;

public class FormEncoder {
    /**
     * Each set is indexed by byte value from 0 to 255 and is filled once in the static block
     * below; a set bit means that byte may be written unescaped.
     */
    public static final BitSet unreservedChars = new BitSet(256);
    public static final BitSet subDelimChars = new BitSet(256);
    public static final BitSet userinfoChars = new BitSet(256);
    public static final BitSet pathChars = new BitSet(256);
    public static final BitSet uriChars = new BitSet(256);
    public static final BitSet reservedChars = new BitSet(256);
    public static final BitSet urlSafeChars = new BitSet(256);

    static {
        // The three ranges are the ASCII codes for lowercase letters, uppercase letters and
        // digits, and the four single codes after them add '_', '-', '.' and '*'.
        for (int i = 97; i <= 122; ++i) {
            unreservedChars.set(i);
        }
        for (int i = 65; i <= 90; ++i) {
            unreservedChars.set(i);
        }
        for (int i = 48; i <= 57; ++i) {
            unreservedChars.set(i);
        }
        unreservedChars.set(95);
        unreservedChars.set(45);
        unreservedChars.set(46);
        unreservedChars.set(42);
        // The URL-safe set takes only the characters collected so far.
        urlSafeChars.or(unreservedChars);
        // These five codes join unreservedChars after the copy, so urlSafeChars still escapes
        // them, while userinfoChars, pathChars and uriChars, built from unreservedChars later,
        // keep them literal.
        unreservedChars.set(33);
        unreservedChars.set(126);
        unreservedChars.set(39);
        unreservedChars.set(40);
        unreservedChars.set(41);
        subDelimChars.set(44);
        subDelimChars.set(59);
        subDelimChars.set(58);
        subDelimChars.set(36);
        subDelimChars.set(38);
        subDelimChars.set(43);
        subDelimChars.set(61);
        userinfoChars.or(unreservedChars);
        userinfoChars.or(subDelimChars);
        pathChars.or(unreservedChars);
        pathChars.set(47);
        pathChars.set(59);
        pathChars.set(58);
        pathChars.set(64);
        pathChars.set(38);
        pathChars.set(61);
        pathChars.set(43);
        pathChars.set(36);
        pathChars.set(44);
        reservedChars.set(59);
        reservedChars.set(47);
        reservedChars.set(63);
        reservedChars.set(58);
        reservedChars.set(64);
        reservedChars.set(38);
        reservedChars.set(61);
        reservedChars.set(43);
        reservedChars.set(36);
        reservedChars.set(44);
        reservedChars.set(91);
        reservedChars.set(93);
        uriChars.or(reservedChars);
        uriChars.or(unreservedChars);
    }

    public FormEncoder() {
        super();
    }

    /**
     * Turns each '+' into a space and each '%' followed by two hex digits into one byte, then
     * decodes the bytes with the charset. An escape with a non-hex digit is kept as its three
     * characters, and a '%' with fewer than two characters after it is kept as is. Each input char
     * yields at most one byte, so content.length() bytes always suffice. In UTF-8, a%2Bb+c gives
     * a+b c.
     */
    public static String urlDecode(String content, Charset charset) {
        if (content == null) {
            return null;
        }
        if (charset == null) {
            charset = UrlCharsets.DEFAULT;
        }
        ByteBuffer bytes = ByteBuffer.allocate(content.length());
        CharBuffer chars = CharBuffer.wrap(content);
        while (chars.hasRemaining()) {
            char ch = chars.get();
            if (ch == '%' && chars.remaining() >= 2) {
                char first = chars.get();
                char second = chars.get();
                int high = Character.digit(first, 16);
                int low = Character.digit(second, 16);
                if (high != -1 && low != -1) {
                    bytes.put((byte) ((high << 4) + low));
                    continue;
                }
                bytes.put((byte) 37);
                bytes.put((byte) first);
                bytes.put((byte) second);
                continue;
            }
            if (ch == '+') {
                bytes.put((byte) 32);
                continue;
            }
            bytes.put((byte) ch);
        }
        ((Buffer) bytes).flip();
        return charset.decode(bytes).toString();
    }

    /**
     * An unknown charset name makes Charset.forName throw instead of falling back; only null
     * selects UrlCharsets.DEFAULT.
     */
    public static String urlEncode(String content, String charsetName) {
        Charset charset;
        if (content == null) {
            return null;
        }
        if (charsetName != null) {
            charset = Charset.forName(charsetName);
        } else {
            charset = UrlCharsets.DEFAULT;
        }
        return FormEncoder.encode(content, charset, FormEncoder.urlSafeChars, true);
    }

    public static String urlEncode(String content, Charset charset) {
        if (content == null) {
            return null;
        }
        if (charset == null) {
            charset = UrlCharsets.DEFAULT;
        }
        return FormEncoder.encode(content, charset, FormEncoder.urlSafeChars, true);
    }

    /**
     * A null value writes the bare name with no '='. For example, (q, "a b") and (x, null) give
     * q=a+b&x, and no pairs give an empty string.
     */
    public static String formatParams(Iterable<? extends NameValuePair> params, Charset charset) {
        StringBuilder builder = new StringBuilder();
        for (NameValuePair param : params) {
            String name = FormEncoder.urlEncode(param.getName(), charset);
            String value = FormEncoder.urlEncode(param.getValue(), charset);
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(name);
            if (value != null) {
                builder.append("=");
                builder.append(value);
            }
        }
        return builder.toString();
    }

    public static String formatParams(List<? extends NameValuePair> params, String charsetName) {
        StringBuilder builder = new StringBuilder();
        for (NameValuePair param : params) {
            String name = FormEncoder.urlEncode(param.getName(), charsetName);
            String value = FormEncoder.urlEncode(param.getValue(), charsetName);
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(name);
            if (value != null) {
                builder.append("=");
                builder.append(value);
            }
        }
        return builder.toString();
    }

    /**
     * Returns an empty list unless the content type is application/x-www-form-urlencoded in any
     * letter case, and also for a null stream or an empty body. The body is decoded with the
     * content type's charset or, when it has none, with DefaultCharsets.CONTENT_CHARSET. The
     * finally block closes the stream even when reading fails.
     */
    public static List<NameValuePair> parseEntity(StreamableEntity entity) throws IOException {
        ContentType contentType = ContentType.get(entity);
        if (contentType != null) {
            if (contentType.getMimeType().equalsIgnoreCase("application/x-www-form-urlencoded")) {
                long contentLength = entity.getContentLength();
                Preconditions2.check(contentLength <= Integer.MAX_VALUE, "HTTP entity is too large");
                Charset charset = contentType.getCharset() == null ? DefaultCharsets.CONTENT_CHARSET : contentType.getCharset();
                InputStream content = entity.getContent();
                if (content == null) {
                    return Collections.emptyList();
                }
                CharArrayBuffer buffer;
                try {
                    // A zero or negative (unknown) length starts the buffer at 1024 chars, and the
                    // body is then appended in 1024-char chunks.
                    if (contentLength > 0L) {
                        buffer = new CharArrayBuffer((int) contentLength);
                    } else {
                        buffer = new CharArrayBuffer(1024);
                    }
                    Reader reader = new InputStreamReader(content, charset);
                    char[] chunk = new char[1024];
                    int read;
                    while ((read = reader.read(chunk)) != -1) {
                        buffer.append(chunk, 0, read);
                    }
                } finally {
                    content.close();
                }
                return buffer.length() == 0 ? Collections.<NameValuePair>emptyList() : FormEncoder.parseParams(buffer, charset, '&');
            }
        }
        return Collections.emptyList();
    }

    /**
     * Names and values are percent-decoded only after splitting, so an escaped %26 or %3D stays
     * inside its token. Pairs with an empty name are dropped.
     */
    public static List<NameValuePair> parseParams(CharArrayBuffer buffer, Charset charset, char... separators) {
        TokenParser tokenParser = TokenParser.INSTANCE;
        BitSet delimiters = new BitSet();
        for (char separator : separators) {
            delimiters.set(separator);
        }
        ParseCursor cursor = new ParseCursor(0, buffer.length());
        ArrayList<NameValuePair> params = new ArrayList<>();
        while (!cursor.atEnd()) {
            // '=' is set again at the start of every pair because reading a value clears it. While
            // set, it ends the name; while cleared, it lets a value itself contain '='.
            delimiters.set(61);
            String name = tokenParser.parseToken(buffer, cursor, delimiters);
            String value = null;
            if (!cursor.atEnd()) {
                // The char at the cursor is the delimiter that ended the name. When it is a
                // separator, the pair has no value and value stays null; for example, in a=1=2&b
                // the pairs are (a, 1=2) and (b, null).
                char delimiter = buffer.charAt(cursor.pos);
                cursor.updatePos(cursor.pos + 1);
                if (delimiter == '=') {
                    delimiters.clear(61);
                    value = tokenParser.parseValue(buffer, cursor, delimiters);
                    if (!cursor.atEnd()) {
                        cursor.updatePos(cursor.pos + 1);
                    }
                }
            }
            if (!name.isEmpty()) {
                params.add(new BasicNameValuePair(FormEncoder.urlDecode(name, charset), FormEncoder.urlDecode(value, charset)));
            }
        }
        return params;
    }

    /**
     * Works on the charset's bytes rather than on chars, so one non-ASCII char can become several
     * escapes. Each byte is read unsigned to index safeChars, and escapes use uppercase hex: 0x2F
     * gives %2F, and é in UTF-8 gives %C3%A9.
     */
    public static String encode(String content, Charset charset, BitSet safeChars, boolean blankAsPlus) {
        if (content == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        ByteBuffer bytes = charset.encode(content);
        while (bytes.hasRemaining()) {
            int value = bytes.get() & 0xFF;
            if (safeChars.get(value)) {
                builder.append((char) value);
                continue;
            }
            if (blankAsPlus && value == 0x20) {
                builder.append('+');
                continue;
            }
            builder.append("%");
            char high = Character.toUpperCase(Character.forDigit(value >> 4 & 15, 16));
            char low = Character.toUpperCase(Character.forDigit(value & 15, 16));
            builder.append(high);
            builder.append(low);
        }
        return builder.toString();
    }
}
