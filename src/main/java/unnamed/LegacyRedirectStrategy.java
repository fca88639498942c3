/*
 * Tells an HTTP client whether a response is a redirect and builds the follow-up request.
 * isRedirectRequested accepts 301, 302, 303 and 307 when followRedirects is on. getRedirect reads
 * the location header, resolves a relative location against the original request and target host,
 * and can record each location in the context to reject loops. It returns HEAD for a HEAD original
 * and GET otherwise.
 */
package unnamed;

import cz.msebera.android.httpclient.HttpHost;
import cz.msebera.android.httpclient.ProtocolException;
import cz.msebera.android.httpclient.client.CircularRedirectException;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Objects;

@Deprecated
public class LegacyRedirectStrategy implements RedirectPolicy {
    public final HttpConfig settings;

    public LegacyRedirectStrategy(HttpConfig httpConfig) {
        this.settings = httpConfig;
    }

    @Override
    public boolean isRedirectRequested(BaseNode httpRequestWrapper, HttpRequest2 httpResponse, AttributeStore httpContext) throws ProtocolException {
        // settings must be a RedirectSettings, or the cast throws ClassCastException; with
        // following off, a null response is not checked.
        if (!((RedirectSettings) this.settings).followRedirects) {
            return false;
        }
        if (httpResponse != null) {
            int statusCode = httpResponse.getRenderer().getStatusCode();
            if (statusCode == 307) {
                return true;
            }
            switch (statusCode) {
                case 301:
                case 302:
                case 303:
                    return true;
                default:
                    return false;
            }
        }
        throw new IllegalArgumentException("HTTP response may not be null");
    }

    @Override
    public HttpRequest3 getRedirect(BaseNode httpRequestWrapper, HttpRequest2 httpResponse, AttributeStore httpContext) throws ProtocolException {
        // A null settings field throws NullPointerException before the response is checked.
        Objects.requireNonNull((RedirectSettings) this.settings);
        if (httpResponse == null) {
            throw new IllegalArgumentException("HTTP response may not be null");
        }
        NamedHeaderValue header = httpResponse.getHeader("location");
        if (header == null) {
            throw new ProtocolException(StringBuilderFactory.create("Received redirect response ").append(httpResponse.getRenderer()).append(" but no location header").toString());
        }
        // Spaces are encoded so the URI parser accepts them; for example "/a b" becomes "/a%20b".
        String location = header.getValue().replaceAll(" ", "%20");
        URI uri;
        try {
            uri = new URI(location);
        } catch (URISyntaxException e) {
            throw new ProtocolException(ComposeUtils.concat("Invalid redirect URI: ", location), e);
        }
        HttpParams params = httpResponse.getParams();
        if (!uri.isAbsolute()) {
            // The params can forbid relative locations outright, which makes them fail here
            // instead of being resolved.
            if (params.isParameterTrue("http.protocol.reject-relative-redirect")) {
                throw new ProtocolException("Relative redirect location '" + uri + "' not allowed");
            }
            // Resolve the relative location against the original request on the target host
            HttpHost targetHost = (HttpHost) httpContext.getAttribute("http.target_host");
            if (targetHost == null) {
                throw new IllegalStateException("Target host not available in the HTTP context");
            }
            BaseNode request = (BaseNode) httpContext.getAttribute("http.request");
            try {
                uri = WeChatPlatform.resolve(WeChatPlatform.rewriteUri(new URI(request.getRequestLine().getUri()), targetHost, true), uri);
            } catch (URISyntaxException e) {
                throw new ProtocolException(e.getMessage(), e);
            }
        }
        // Loop tracking happens only when the params report allow-circular-redirects as false. The
        // location list lives in the context, so it covers every redirect followed with that
        // context.
        if (params.isParameterFalse("http.protocol.allow-circular-redirects")) {
            UriList list = (UriList) httpContext.getAttribute("http.protocol.redirect-locations");
            if (list == null) {
                list = new UriList();
                httpContext.setAttribute("http.protocol.redirect-locations", list);
            }
            URI redirectUri;
            // A location with a fragment is passed through rewriteUri with its own host before
            // comparison.
            if (uri.getFragment() != null) {
                try {
                    redirectUri = WeChatPlatform.rewriteUri(uri, new HttpHost(uri.getHost(), uri.getPort(), uri.getScheme()), true);
                } catch (URISyntaxException e) {
                    throw new ProtocolException(e.getMessage(), e);
                }
            } else {
                redirectUri = uri;
            }
            // uriSet answers membership checks while uriList keeps the order of locations.
            if (list.uriSet.contains(redirectUri)) {
                throw new CircularRedirectException("Circular redirect to '" + redirectUri + "'");
            }
            list.uriSet.add(redirectUri);
            list.uriList.add(redirectUri);
        }
        // The original request must be a RequestWrapper, or the cast throws ClassCastException.
        if (((RequestWrapper) httpRequestWrapper).getRequestLine().getMethod().equalsIgnoreCase("HEAD")) {
            return new HttpHeadRequest(uri);
        }
        // Any method other than HEAD, POST included, is followed with a GET.
        return new GetRequest(uri);
    }
}
