/*
 * A request whose method is HEAD, built from a URI or from a string parsed with URI.create.
 */
package unnamed;

import java.net.URI;

public class HttpHeadRequest extends BaseHttpRequest {

    @Override // unnamed.BaseHttpRequest
    public String getMethod() {
        return "HEAD";
    }

    public HttpHeadRequest(URI uri) {
        this.uri = uri;
    }

    public HttpHeadRequest(String str) {
        this.uri = URI.create(str);
    }
}
