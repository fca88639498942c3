/*
 * Typed accessor over an attribute store for HTTP client execution, reading the auth cache, the
 * route and the request config from fixed attribute keys.
 */
package unnamed;

import cz.msebera.android.httpclient.conn.routing.RouteInfo;

public class ClientHttpContext extends HttpContextWrapper {

    public ClientHttpContext(AttributeStore context) {
        super(context);
    }

    public ClientHttpContext(){
        super();
    }

    /**
     * Returns the same object when it is already a ClientHttpContext, otherwise a new wrapper
     * around it.
     */
    public static ClientHttpContext adapt(AttributeStore context) {
        return (context instanceof ClientHttpContext) ? (ClientHttpContext)context : new ClientHttpContext(context);
    }

    public AuthCacheHolder getAuthCache() {
        return getTypedAttribute("http.auth.auth-cache", AuthCacheHolder.class);
    }

    public RouteInfo getRoute() {
        return getTypedAttribute("http.route", cz.msebera.android.httpclient.conn.routing.a.class);
    }


    public MessageHeaders getRequestConfig() {
        MessageHeaders config = getTypedAttribute("http.request-config", MessageHeaders.class);
        // An unset request config yields MessageHeaders.DEFAULT rather than null.
        return config != null ? config : MessageHeaders.DEFAULT;
    }
}
