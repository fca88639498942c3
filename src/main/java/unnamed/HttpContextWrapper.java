/*
 * Forwards attribute reads and writes to a wrapped AttributeStore, which defaults to a new
 * AttributeContainer, and adds typed getters on top.
 */
package unnamed;

import cz.msebera.android.httpclient.HttpHost;

public class HttpContextWrapper implements AttributeStore {
    public final AttributeStore delegate;

    public HttpContextWrapper() {
        this.delegate = new AttributeContainer();
    }

    public HttpContextWrapper(AttributeStore delegate) {
        this.delegate = delegate;
    }

    @Override
    public void setAttribute(String key, Object value) {
        delegate.setAttribute(key, value);
    }

    public HttpHost getTargetHost() {
        // Reads the target host stored under the http.target_host key.
        return getTypedAttribute("http.target_host", HttpHost.class);
    }

    /**
     * An absent key gives null; a value of another type makes Class.cast throw ClassCastException.
     */
    public <T> T getTypedAttribute(String key, Class<T> type) {
        Object attribute = delegate.getAttribute(key);
        if (attribute == null) {
            return null;
        } else {
            return type.cast(attribute);
        }
    }

    @Override
    public Object getAttribute(String key) {
        return delegate.getAttribute(key);
    }
}
