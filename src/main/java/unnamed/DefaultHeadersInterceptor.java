/*
 * Adds the default headers found under the "http.default-headers" request parameter to each
 * outgoing request, except CONNECT requests.
 */
package unnamed;

import cz.msebera.android.httpclient.HttpException;

import java.io.IOException;
import java.util.Collection;

public class DefaultHeadersInterceptor implements RequestInterceptor {
	@Override
	public void process(final BaseNode baseNode, final AttributeStore attributeStore) throws HttpException, IOException {
		Preconditions2.notNull(baseNode, "HTTP request");
		// The method name is matched in any letter case, and a CONNECT request returns before any
		// header is added.
		if (baseNode.getRequestLine().getMethod().equalsIgnoreCase("CONNECT")) {
			return;
		}
		Collection<? extends NamedHeaderValue> parameter = (Collection<? extends NamedHeaderValue>) baseNode.getParams().getParameter("http.default-headers");
		
		if (parameter == null) {
			parameter = null;
		}
		// A missing parameter adds nothing; otherwise headers are added in the collection's
		// iteration order.
		if (parameter != null) {
			for (final NamedHeaderValue header : parameter) {
				baseNode.addHeader(header);
			}
		}
	}
	
}
