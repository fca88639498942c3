/*
 * Decides whether a failed HTTP execution may be retried. It refuses when the execution count
 * exceeds three, when the exception is or extends one of four connection-level IOException types,
 * or when the request found in the context has been aborted. For TreeNode2 requests the answer
 * then follows the context's request-sent flag; any other request is retried.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javax.net.ssl.SSLException;

public class RetryHandler implements ErrorHandler {

    static {
        new RetryHandler();
    }

    /** Maximum execution count that may still be retried. */

    public final int maxRetries;

    /** Exception types (and their subclasses) that are never retried. */
    public final Set<Class<? extends IOException>> nonRetriableExceptions;

    public RetryHandler() {
        super();

        // These four types and their subclasses end retries; for example, a SocketTimeoutException
        // counts as an InterruptedIOException.
        Collection<Class<? extends IOException>> clazz = Arrays.asList(InterruptedIOException.class ,
                UnknownHostException.class,
                ConnectException.class,
                SSLException.class);

        this.maxRetries = 3;
        this.nonRetriableExceptions = new HashSet<Class<? extends IOException>>();
        for (Class<? extends IOException> ex : clazz) {
            this.nonRetriableExceptions.add(ex);
        }
    }

    @Override
    public boolean handleError(IOException exception, int executionCount, AttributeStore context) {
        Preconditions2.notNull(context, "HTTP context");
        // Counts 1 to 3 may go on to retry; a count of 4 returns false.
        if (executionCount > this.maxRetries) {
            // Do not retry if over max retry count
            return false;
        }

        // The exact-class lookup is a fast path; the loop below also catches subclasses.
        if (this.nonRetriableExceptions.contains(exception.getClass())) {
            return false;
        }

        for (Class<? extends IOException> asSubclass : this.nonRetriableExceptions) {
            boolean instance = asSubclass.isInstance(exception);
            if (instance) {
                return false;
            }
        }

        HttpContextWrapper clientContext = ClientHttpContext.adapt(context);
        BaseNode request = clientContext.getTypedAttribute("http.request", BaseNode.class);
        BaseNode unwrapped = request;
        // Unwrapping lets the abort check see the original request behind a wrapper.
        if (request instanceof WrappedRequest) {
          unwrapped = ((WrappedRequest) request).original;
        }
        if ((unwrapped instanceof HttpRequest3) && ((HttpRequest3)unwrapped).isAborted()) {
            return false;
        }

        // the wrapper itself, not the unwrapped request, decides the sent check
        if (request instanceof TreeNode2) {
            Boolean b = clientContext.getTypedAttribute("http.request_sent", Boolean.class);
            // A missing flag counts as not sent, so the request is retried.
            boolean sent = b != null && b.booleanValue();
            return !sent;
        }

        return true;
    }
}
