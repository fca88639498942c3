/*
 * Builds an HTTP request body from name/value pairs in application/x-www-form-urlencoded form and
 * turns it into bytes once, at construction. Both constructors format the pairs with the given
 * charset or the default one. They then create a content type with that charset, encode the text
 * with it and set the Content-Type header from it. Every other method serves that fixed byte
 * array, so the length is known in advance and the body never streams from a live source.
 */
package unnamed;

import cz.msebera.android.httpclient.entity.ContentType;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.List;

public class FormUrlEncodedEntity extends HttpEntityBase implements Cloneable {

    public final byte[] content;

    public FormUrlEncodedEntity(final List<? extends NameValuePair> parameters, final String charset) throws UnsupportedEncodingException {
        super();
        final String s = FormEncoder.format(parameters, charset != null ? charset : DefaultCharsets.DEFAULT.name());
        final ContentType type = ContentType.create("application/x-www-form-urlencoded", charset);
        Args.notNull(s, "Source string");
        // With a null charset the content type carries no charset, so the bytes fall back to the
        // default that was also used for formatting, and the two stay consistent.
        Charset paramCharset = (type != null) ? type.getCharset() : null;
        this.content = s.getBytes((paramCharset != null) ? paramCharset : DefaultCharsets.DEFAULT);
        if (type != null) {
            final String typeString = type.toString();
            this.contentTypeHeader = (typeString != null) ? new BasicHeader("Content-Type", typeString) : null;
        }
    }

    public FormUrlEncodedEntity(final Iterable<? extends NameValuePair> parameters, final Charset charset) {
        super();
        final String s = FormEncoder.format(parameters, (charset != null) ? charset : DefaultCharsets.DEFAULT);
        final ContentType type = ContentType.create("application/x-www-form-urlencoded", charset);
        Args.notNull(s, "Source string");
        Charset paramCharset = (type != null) ? type.getCharset() : null;
        this.content = s.getBytes((paramCharset != null) ? paramCharset : DefaultCharsets.DEFAULT);
        if (type != null) {
            final String typeString = type.toString();
            this.contentTypeHeader = (typeString != null) ? new BasicHeader("Content-Type", typeString) : null;
        }
    }

    @Override
    public boolean isRepeatable() {
        return true;
    }

    @Override
    public long getContentLength() {
        return this.content.length;
    }

    @Override
    public InputStream getContent() {
        // Each call returns a new stream over the same array, so the body can be read any number
        // of times.
        return new ByteArrayInputStream(this.content);
    }

    @Override
    public boolean isStreaming() {
        return false;
    }

    @Override
    public void writeTo(final OutputStream out) throws IOException {
        Args.notNull(out, "Output stream");
        out.write(this.content);
        out.flush();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
