/*
 * One hook acting on an HTTP request and its attribute store, failing with HttpException or
 * IOException.
 */
package unnamed;

import cz.msebera.android.httpclient.HttpException;

import java.io.IOException;

public interface HttpRequestProcessor {
    void process(HttpRequest2 httpRequestParams, AttributeStore httpContext)
            throws HttpException, IOException;
}
