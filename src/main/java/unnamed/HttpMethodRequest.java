/*
 * Request whose HTTP method is the constructor's string, returned unchanged.
 */
package unnamed;

public class HttpMethodRequest extends AbstractHttpRequest {
    public final String method;

    public HttpMethodRequest(String str) {
        this.method = str;
    }

    @Override
    public String getMethod() {
        return this.method;
    }
}
