/*
 * Replaces a request's entity with a gzip-decompressing wrapper when its Content-Encoding header
 * lists gzip. Requests without an entity or without that header pass through unchanged, and the
 * config given to the constructor is not kept.
 */
package unnamed;

public class GzipResponseInterceptor implements HttpRequestProcessor {

    public GzipResponseInterceptor(GzipDecompressionConfig gzipDecompressionConfig) {
    }

    @Override // unnamed.HttpRequestProcessor
    public void process(HttpRequest2 request, AttributeStore attributeStore) {
        StreamableEntity entity = request.getState();
        if (entity == null) {
            return;
        }
        NamedHeaderValue contentEncoding = entity.getContentEncoding();
        if (contentEncoding != null) {
            HeaderElement[] elements = contentEncoding.getElements();
            for (HeaderElement element : elements) {
                // Matching ignores case and stops at the first gzip element, so the entity is
                // wrapped at most once.
                if (element.getName().equalsIgnoreCase("gzip")) {
                    request.setState(new GzipDecompressionConfig.EntityWrapper(entity));
                    return;
                }
            }
        }
    }
}
