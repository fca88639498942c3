/*
 * Marks an HTTP response that also holds resources and must be closed.
 */
package unnamed;

import java.io.Closeable;

public interface ResourceSource extends HttpResponse, Closeable {}
