/*
 * Describes a client HTTP connection: sending a request's header and entity, waiting for input up
 * to a timeout, receiving a response header whose result is passed back to receive its entity, and
 * flushing output.
 */
package unnamed;

import cz.msebera.android.httpclient.HttpException;

import java.io.IOException;

public interface HttpClientConnection extends HttpConnectionBase {

    boolean awaitInput(int timeout) throws IOException;

    void sendRequestHeader(BaseNode request)
            throws HttpException, IOException;

    void sendRequestEntity(TreeNode2 request)
            throws HttpException, IOException;

    HttpRequest2 receiveResponseHeader()
            throws HttpException, IOException;

    void receiveResponseEntity(HttpRequest2 response)
            throws HttpException, IOException;

    void flush()
            throws IOException;

}
