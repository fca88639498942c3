/*
 * Adds default headers to each outgoing request: gzip Accept-Encoding unless one is already set,
 * then every header from the config, replacing any same-named header and logging the replacement.
 */
package unnamed;

import android.util.Log;

import java.util.Set;

public class DefaultHeadersInterceptor2 implements RequestInterceptor {
	public final GzipDecompressionConfig config;

	public DefaultHeadersInterceptor2(GzipDecompressionConfig config) {
		this.config = config;
	}

	@Override
	public void process(BaseNode request, AttributeStore context) {

		// Runs before the config loop, so a config entry for Accept-Encoding still replaces this
		// gzip value.
		if(!request.containsHeader("Accept-Encoding")) {
			request.addHeader("Accept-Encoding", "gzip");
		}

		Set<String> keys = config.headers.keySet();

		for (String key : keys){
			if(request.containsHeader(key)){
				NamedHeaderValue old = request.getFirstHeader(key);
				Log.v("AsyncHttpClient", String.format("Headers were overwritten! (%s | %s) overwrites (%s | %s)", key, config.headers.get(key), old.getName(), old.getValue()), null);
				//remove the old
				request.removeHeader(old);
			}
			request.addHeader(key, config.headers.get(key));
		}
	}
}
