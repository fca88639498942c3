/*
 * Request interceptor that adds an "Expect: 100-continue" header to qualifying requests that carry
 * an entity, so a server can answer before the body is sent.
 */
package unnamed;

import cz.msebera.android.httpclient.HttpException;
import cz.msebera.android.httpclient.HttpVersion;
import cz.msebera.android.httpclient.ProtocolVersion;

import java.io.IOException;

public class ExpectContinueInterceptor implements RequestInterceptor {
    @Deprecated
    public ExpectContinueInterceptor() {
    }

    @Override
    public void process(BaseNode request, AttributeStore context) throws HttpException, IOException {
        Preconditions2.checkNotNull(request, "HTTP request");
        if (!request.containsHeader("Expect") && (request instanceof TreeNode2)) {
            ProtocolVersion ver = request.getRequestLine().getProtocolVersion();
            StreamableEntity entity = ((TreeNode2) request).getRoot();
            // The header is added only if the request is a TreeNode2 with no Expect header, its
            // entity is non-null with a nonzero content length, its protocol is newer than
            // HTTP/1.0, and the http.protocol.expect-continue parameter is true, which defaults to
            // false.
            if (!(entity == null || entity.getContentLength() == 0 || ver.lessEquals(HttpVersion.HTTP_1_0) || !request.getParams().getBooleanParameter("http.protocol.expect-continue", false))) {
                request.addHeader("Expect", "100-continue");
            }
        }
    }
}
