/*
 * WWW-Authenticate header definition tied to status 401, whose values come from the request
 * config's authenticateHeaders collection.
 */
package unnamed;

import java.util.Collection;

public class WwwAuthenticateHeader extends HttpHeaderBase {
    static {
        new WwwAuthenticateHeader();
    }

    public WwwAuthenticateHeader() {
        super(401, "WWW-Authenticate");
    }

    @Override
    public Collection<String> getValues(RequestConfig requestConfig) {
        return requestConfig.authenticateHeaders;
    }
}
