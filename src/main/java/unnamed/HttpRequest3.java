/*
 * Describes a request node that exposes its URI and method and can be aborted.
 */
package unnamed;

import java.net.URI;

public interface HttpRequest3 extends BaseNode {
    void abort() throws UnsupportedOperationException;
    URI getUri();
    String getMethod();
    boolean isAborted();
}
