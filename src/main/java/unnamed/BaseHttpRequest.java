/*
 * Abstract HTTP request that stores its URI, config and an optional protocol version, and leaves
 * the method name to subclasses. createRequestLine and toString both combine getMethod,
 * getProtocolVersion and the URI, so a subclass only needs to supply the method.
 */
package unnamed;

import cz.msebera.android.httpclient.ProtocolVersion;
import cz.msebera.android.httpclient.message.BasicRequestLine;

import java.net.URI;

public abstract class BaseHttpRequest extends AbortableRequest implements HttpRequest3, ConfigHolder {
    public MessageHeaders config;
    public ProtocolVersion protocolVersion;
    public URI uri;

    @Override
    public URI getURI() {
        return this.uri;
    }

    @Override
    public MessageHeaders getConfig() {
        return this.config;
    }

    @Override
    public ProtocolVersion getProtocolVersion() {
        ProtocolVersion protocolVersion = this.protocolVersion;
        // A version set on the field takes priority. When none is set, the version is read from
        // getParams() on every call.
        return protocolVersion != null ? protocolVersion : NetworkUtils3.getProtocolVersion(getParams());
    }

    @Override
    public RequestLine createRequestLine() {
        String method = getMethod();
        ProtocolVersion protocolVersion = getProtocolVersion();
        URI uri = this.uri;
        String uriString = uri != null ? uri.toASCIIString() : null;
        // A null or empty URI becomes "/", so a request with uri unset still builds a request line
        // of method, "/" and version.
        if (uriString == null || uriString.isEmpty()) {
            uriString = "/";
        }
        return new BasicRequestLine(method, uriString, protocolVersion);
    }

    @Override
    public String toString() {
        return getMethod() + " " + this.uri + " " + getProtocolVersion();
    }

    @Override
    public abstract String getMethod();
}
