/*
 * Request for the given URI whose method is always GET.
 */
package unnamed;

import java.net.URI;

public class GetRequest extends BaseHttpRequest {

    public GetRequest(URI uri) {
        this.uri = uri;
    }

    @Override
    public String getMethod() {
        return "GET";
    }
}
