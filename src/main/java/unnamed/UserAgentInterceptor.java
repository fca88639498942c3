/*
 * Adds a User-Agent header taken from the request parameter "http.useragent", but only when the
 * request has no such header. An existing header is never replaced, and nothing is added if the
 * params or the parameter are missing.
 */
package unnamed;

import cz.msebera.android.httpclient.HttpException;

import java.io.IOException;

public class UserAgentInterceptor implements RequestInterceptor {
    @Override
    public void process(HttpRequest request, HttpContext2 context) throws HttpException, IOException {
        Preconditions2.notNull(request, "HTTP request");
        if (!request.containsHeader("User-Agent")) {
            RequestParams params = request.getParams();
            String userAgent = null;
            // The cast throws ClassCastException if the parameter is set to something other than a
            // String.
            String parameter = params != null ? (String)params.getParameter("http.useragent") : null;
            if (parameter != null) {
                userAgent = parameter;
            }

            if (userAgent != null) {
                request.addHeader("User-Agent", userAgent);
            }

        }
    }
}
