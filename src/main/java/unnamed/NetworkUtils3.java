/*
 * Collects unrelated helpers behind a lazily created singleton. The static helpers do a rounded
 * long division, read the HTTP protocol version from parameters, and compute an MD5 of a file's
 * contents. Only reportPreStatics, which forwards pre-download timing records, and getDns, which
 * returns the configured resolver, use the instance.
 */
package unnamed;

import com.zebra.android.lib.net.NetConfigManager;
import com.zebra.biz.base.subject.BaseSubjectServiceApi;

import cz.msebera.android.httpclient.HttpVersion;
import cz.msebera.android.httpclient.ProtocolVersion;
import cz.msebera.android.httpclient.params.HttpParams;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.security.MessageDigest;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Dns;

import org.jetbrains.annotations.NotNull;

@Deprecated
public class NetworkUtils3 implements LivePredownloadLoggerWrapper {
    /**
     * The field is volatile so that the double-checked creation in getInstance publishes a fully
     * built object to other threads.
     */
    public static volatile NetworkUtils3 instance;

    /**
     * Divides exact BigDecimals built from decimal strings to scale digits, using rounding mode 5
     * (HALF_DOWN). For example, x 2, divisor 3 and scale 2 give 0.67, and a divisor of 0 throws
     * ArithmeticException.
     */
    public static float divideToFloat(long x, long divisor, int scale) {
        if (scale >= 0) {
            return new BigDecimal(String.valueOf(x)).divide(new BigDecimal(String.valueOf(divisor)), scale, 5).floatValue();
        }
        throw new IllegalArgumentException("scale cannot < 0");
    }

    public static NetworkUtils3 getInstance() {
        // The first check avoids locking once the instance exists; the second check, inside the
        // lock, stops two threads from each creating one.
        if (instance == null) {
            synchronized (NetworkUtils3.class) {
                if (instance == null) {
                    instance = new NetworkUtils3();
                }
            }
        }
        return instance;
    }

    public static ProtocolVersion getProtocolVersion(HttpParams params) {
        Preconditions2.notNull(params, "HTTP parameters");
        // A missing parameter falls back to HTTP/1.1, and a present value must be a
        // ProtocolVersion or the cast throws.
        Object param = params.getParameter("http.protocol.version");
        if (param == null) {
            return HttpVersion.HTTP_1_1;
        }
        return (ProtocolVersion) param;
    }

    @NotNull
    public static final String computeMd5(@NotNull File file) {
        try {
            Intrinsics.checkNotNullParameter(file, "<this>");
            FileInputStream fileStream = new FileInputStream(file);
            BufferedInputStream input;
            if ((Object) fileStream instanceof BufferedInputStream) {
                input = (BufferedInputStream) (Object) fileStream;
            } else {
                input = new BufferedInputStream(fileStream, 8192);
            }
            String result;
            try {
                // Feed the file to the digest chunk by chunk.
                byte[] buffer = new byte[1024];
                Md5Hasher digestBuilder = new Md5Hasher();
                while (true) {
                    int read = input.read(buffer);
                    if (read < 0) {
                        result = digestBuilder.toString();
                        break;
                    }
                    try {
                        MessageDigest digest = digestBuilder.md5Digest;
                        // When the digest is null, bytes are read but not hashed; an update error
                        // is printed and reading continues with the next chunk.
                        if (digest != null) {
                            digest.update(buffer, 0, read);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Throwable e) {
                // On failure the stream is closed with the error attached, and then the error is
                // rethrown.
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(input, e);
                }
            }
            // On the normal path the stream is closed only after the digest string has been taken.
            CloseableKt.closeFinally(input, null);
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void reportPreStatics(long startMs, long endMs, int threadId) {
        // Passes the time range and thread id straight to the shared pre-statics recorder.
        BaseSubjectServiceApi.INSTANCE.getZbPreStaticsHelper().record(startMs, endMs, threadId);
    }

    public Dns getDns() {
        NetConfigManager netConfigManager = NetConfigManager.INSTANCE;
        // The resolver is fetched from the current network config on every call rather than
        // cached.
        return NetConfigManager.getConfig().getDnsConfig().getDns();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites, so no throws clause is needed and the
        // original exception escapes unwrapped.
        throw (T) thrown;
    }
}
