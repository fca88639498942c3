/*
 * Holds an HTTP response's status parts, entity, reason-phrase catalog and locale, and builds a
 * status line from those parts when none is cached. getRenderer returns the cached line or
 * assembles one, and toString joins that line, the header group and any entity.
 */
package unnamed;

import cz.msebera.android.httpclient.HttpVersion;
import cz.msebera.android.httpclient.ProtocolVersion;
import cz.msebera.android.httpclient.message.BasicStatusLine;

import java.util.Locale;

public class BasicHttpResponse extends AbstractHttpMessage implements HttpRequest2 {

    public    StatusLine statusLine;
    public ProtocolVersion protocolVersion;
    public        int statusCode;
    public      String reasonPhrase;
    public   StreamableEntity entity;
    public final ReasonPhraseCatalog reasonPhraseCatalog;
    public Locale locale;

    /**
     * The line is cached and also split into version, code and reason, so the parts remain if
     * statusLine is later set to null; a null statusline throws at getProtocolVersion.
     */
    public BasicHttpResponse(
            final StatusLine statusline,
            final ReasonPhraseCatalog catalog,
            final Locale locale) {
        super();
        this.statusLine = statusline;
        this.protocolVersion = statusline.getProtocolVersion();
        this.statusCode = statusline.getStatusCode();
        this.reasonPhrase = statusline.getReasonPhrase();
        this.reasonPhraseCatalog = catalog;
        this.locale = locale;
    }

    @Override
    public StreamableEntity getState() {
        return this.entity;
    }

    @Override
    public void setState(final StreamableEntity entity) {
        this.entity = entity;
    }

    @Override
    public ProtocolVersion getProtocolVersion() {
        return this.protocolVersion;
    }

    @Override
    public StatusLine getRenderer() {

        // A missing version falls back to HTTP/1.1, and a missing reason is looked up in the
        // catalog with the stored or default locale; with no catalog the reason stays null.
        if (this.statusLine == null) {
            ProtocolVersion ver = this.protocolVersion != null ?
                    this.protocolVersion : HttpVersion.HTTP_1_1;
            int code = this.statusCode;
            String reason = this.reasonPhrase;
            if (reason == null && this.reasonPhraseCatalog != null) {
                Locale lcl = this.locale != null ? this.locale : Locale.getDefault();
                reason = this.reasonPhraseCatalog.getReason(code, lcl);
            }
            // The built line is cached, so later changes to the separate fields show only after
            // statusLine is reset to null.
            this.statusLine = new BasicStatusLine(ver, code, reason);
        }
        return this.statusLine;
    }

    @Override
    public String toString() {
        final StringBuilder buffer = new StringBuilder();
        buffer.append(getRenderer());
        buffer.append(' ');
        buffer.append(this.headerGroup);
        if (this.entity != null) {
            buffer.append(' ');
            buffer.append(this.entity);
        }
        return buffer.toString();
    }

}
