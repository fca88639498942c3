/*
 * Decides whether a failed HTTP request is retried, based on the attempt count, the exception's
 * class and the request stored in the context. A retry is preceded by a fixed 1.5 second sleep on
 * the calling thread.
 */
package unnamed;

import android.os.SystemClock;

import cz.msebera.android.httpclient.NoHttpResponseException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Iterator;

import javax.net.ssl.SSLException;

public class RetryHandler2 implements ErrorHandler {
    public static final HashSet<Class<?>> retryableExceptions = new HashSet<>();

    public static final HashSet<Class<?>> nonRetryableExceptions = new HashSet<>();

    public RetryHandler2(int i, int i2) {
    }

    /**
     * Also matches subclasses, because isInstance accepts any subtype. For example,
     * SSLHandshakeException counts as an SSLException.
     */
    public boolean isInstanceOfAny(HashSet<Class<?>> hashSet, Throwable th) {
        Iterator<Class<?>> it = hashSet.iterator();
        while (it.hasNext()) {
            if (it.next().isInstance(th)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean retryRequest(IOException iOException, int i, AttributeStore context) {
        boolean z;
        Boolean bool = (Boolean) context.getAttribute("http.request_sent");
        boolean z2 = bool != null && bool.booleanValue();
        // No retry after attempt 5. A class found in both sets counts as retryable, and an
        // exception found in neither set is retried.
        if (i > 5 || (!isInstanceOfAny(retryableExceptions, iOException) && isInstanceOfAny(nonRetryableExceptions, iOException))) {
            z = false;
        } else {
            z = true;
        }
        if (z) {

            // Without a stored request there is nothing to resend, so no retry is made.
            if (((HttpRequest3) context.getAttribute("http.request")) == null) {
                return false;
            }
        }
        if (z) {
            // Blocks the thread that called retryRequest for 1500 ms.
            SystemClock.sleep(1500);
        } else {
            iOException.printStackTrace();
        }
        return z;
    }

    static {
        retryableExceptions.add(NoHttpResponseException.class);
        retryableExceptions.add(UnknownHostException.class);
        retryableExceptions.add(SocketException.class);
        nonRetryableExceptions.add(InterruptedIOException.class);
        nonRetryableExceptions.add(SSLException.class);
    }
}
