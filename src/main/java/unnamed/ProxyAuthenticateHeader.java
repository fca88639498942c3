/*
 * Header descriptor that pairs status 407 with the name Proxy-Authenticate and reads its values
 * from the message headers' proxy-authenticate field list.
 */
package unnamed;

import java.util.Collection;

public class ProxyAuthenticateHeader extends HttpHeaderBase {
    static {
        new ProxyAuthenticateHeader();
    }

    public ProxyAuthenticateHeader() {
        super(407, "Proxy-Authenticate");
    }

    @Override
    public Collection<String> getHeaderValues(MessageHeaders messageHeaders) {
        return messageHeaders.proxyAuthenticateFields;
    }
}
