// Stand-in for the Lebo cast SDK (com.hpplay, not served by any registry): one response of the SDK's HTTP server: status line, headers and a body (bytes or a stream).
package com.hpplay.http;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class HttpResponse {
    private final int statusCode;
    private final String reason;
    private final List<NameValuePair> headers = new ArrayList<>();
    private byte[] content = new byte[0];
    private InputStream contentInputStream;

    public HttpResponse(int statusCode, String reason) {
        this.statusCode = statusCode;
        this.reason = reason;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }

    public void setContentInputStream(InputStream stream) {
        this.contentInputStream = stream;
    }

    public void setHeader(String name, String value) {
        for (NameValuePair header : headers) {
            if (header.getName().equalsIgnoreCase(name)) {
                header.setValue(value);
                return;
            }
        }
        NameValuePair header = new NameValuePair();
        header.setName(name);
        header.setValue(value);
        headers.add(header);
    }

    public void setDate(Calendar calendar) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        setHeader("Date", format.format(calendar.getTime()));
    }

    public void setContentLength(long length) {
        if (!isChunked()) {
            setHeader("Content-Length", Long.toString(length));
        }
    }

    public boolean isChunked() {
        for (NameValuePair header : headers) {
            if (header.getName().equalsIgnoreCase("Transfer-Encoding")) {
                return "chunked".equalsIgnoreCase(header.getValue());
            }
        }
        return false;
    }

    /** The status line and header lines, each ending in CRLF (the blank line is written by the sender). */
    public String getHeader() {
        StringBuilder builder = new StringBuilder("HTTP/1.1 ").append(statusCode).append(' ').append(reason).append("\r\n");
        for (NameValuePair header : headers) {
            builder.append(header.getName()).append(": ").append(header.getValue()).append("\r\n");
        }
        return builder.toString();
    }

    public boolean hasContentInputStream() {
        return contentInputStream != null;
    }

    public InputStream getContentInputStream() {
        return contentInputStream;
    }

    public byte[] getContent() {
        return content;
    }
}
