/*
 * Groups unrelated helpers around one shared static Context: query-string building, precondition
 * checks, an intent launch, and two library callbacks. As a UserTokenHandler it derives a
 * connection's user token from the HTTP context, preferring an authenticated principal and falling
 * back to the TLS session. As a Glide transcoder it turns a GIF drawable's buffer into a byte
 * array. openAppSettings dereferences appContext, so setAppContext must be called before it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import cz.msebera.android.httpclient.HttpConnection;
import cz.msebera.android.httpclient.auth.AuthScheme;
import cz.msebera.android.httpclient.auth.AuthState;
import cz.msebera.android.httpclient.auth.Credentials;
import cz.msebera.android.httpclient.client.UserTokenHandler;
import cz.msebera.android.httpclient.client.protocol.HttpClientContext;
import cz.msebera.android.httpclient.conn.ManagedHttpClientConnection;
import cz.msebera.android.httpclient.protocol.HttpContext;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.Principal;
import java.util.Map;

import javax.net.ssl.SSLSession;

public class AppUtils4 implements ResourceTranscoder<GifDrawable, byte[]>, UserTokenHandler {
    public static Context appContext;

    public static void setAppContext(Context context) {
        appContext = context;
    }

    /**
     * Appends '?' and then passes key, '=', value and '&' to ExtractorHelper.appendAll for each
     * pair whose key and value are both non-null. An empty map, or one holding only null entries,
     * leaves the result ending in '?'. Keys and values are cast to String, so any other type
     * throws ClassCastException.
     */
    public static final String buildQueryUrl(String base, Map params) {
        StringBuilder info = new StringBuilder(base);
        if (params != null && params.keySet() != null) {
            info.append("?");
            for (String key : (Iterable<String>) params.keySet()) {
                String value = (String) params.get(key);
                if (key != null && value != null) {
                    ExtractorHelper.appendAll(info, key, "=", value, "&");
                }
            }
        }

        // trimEnd strips every trailing '&', which removes the separator after the last pair.
        return String.valueOf(kotlin.text.StringsKt.trimEnd(info, '&'));
    }

    public static final void checkState(boolean expression, String help) {
        if (!expression) {
            throw new IllegalStateException(help);
        }
    }

    /**
     * A principal is returned only when the scheme has completed, is connection-based and has
     * credentials present; every other case yields null.
     */
    public static Principal getPrincipal(AuthState authState) {
        AuthScheme authScheme = authState.getAuthScheme();
        if (authScheme != null && authScheme.isComplete() && authScheme.isConnectionBased()) {
            Credentials credentials = authState.getCredentials();
            if (credentials != null) {
                return credentials.getUserPrincipal();
            }
        }
        return null;
    }

    public static final boolean isZebraDevice() {
        return Build.MODEL.equals("Zebra-G1");
    }

    public static final void checkNotNull(Object ob, String help) {
        if (ob == null) {
            throw new IllegalStateException(ComposeUtils.concat(help, " is null"));
        }
    }

    /**
     * open and show app settings
     */
    public static final boolean openAppSettings() {
        boolean opened = true;

        Intent intent = new Intent();
        intent.setAction("potter.intent.action.settings.app.download");
        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from an application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PackageManager packageManager = appContext.getPackageManager();

        // Resolving the intent first keeps startActivity from failing when no activity handles
        // this action; in that case nothing is launched and the method returns false.
        if (intent.resolveActivity(packageManager) != null) {
            appContext.startActivity(intent);
            opened = true;
        } else {
            opened = false;
        }

        return opened;
    }

    @Override
    public Object getUserToken(HttpContext u) {
        final HttpClientContext v = HttpClientContext.adapt(u);

        Object peerPrincipal = null;

        // The proxy scope is consulted only when the target-scope attribute exists but yields no
        // principal. When the attribute is absent, the code goes straight to the connection
        // fallback.
        final AuthState targetScope = v.getAttribute("http.auth.target-scope", AuthState.class);
        if (targetScope != null) {
            peerPrincipal = getPrincipal(targetScope);
            if (peerPrincipal == null) {
                peerPrincipal = getPrincipal(v.getAttribute("http.auth.proxy-scope", AuthState.class));
            }
        }
        // Fallback: take the local principal of the TLS session, but only when the connection is
        // still open and exposes an SSL session; otherwise the token stays null.
        if (peerPrincipal == null) {
            final HttpConnection conn = v.getAttribute("http.connection", HttpConnection.class);
            if (conn.isOpen() && conn instanceof ManagedHttpClientConnection) {
                final SSLSession sslSession = ((ManagedHttpClientConnection) conn).getSSLSession();
                if (sslSession != null) {
                    peerPrincipal = sslSession.getLocalPrincipal();
                }
            }
        }

        return peerPrincipal;
    }

    @Override
    public @Nullable Resource<byte[]> transcode(@NonNull Resource<GifDrawable> ob, @NonNull Options obss) {
        ByteBuffer buffer = ob.get().getBuffer();
        // array() throws for read-only buffers and for buffers without a backing array, so both
        // conditions are checked before the array is touched.
        boolean safeArray = !buffer.isReadOnly() && buffer.hasArray();
        byte[] bytes;
        // With offset 0, limit 100 and an array of length 100, the array is shared, so later
        // writes to the drawable's buffer show up in the result. With limit 60 on a 100-byte
        // array, the copy path runs and yields 60 bytes.
        if (safeArray && buffer.arrayOffset() == 0 && buffer.limit() == buffer.array().length) {
            bytes = buffer.array();
        }
        else {
            // Copying through a read-only duplicate reads from 0 to limit without moving the
            // original buffer's position.
            final ByteBuffer duplicate = buffer.asReadOnlyBuffer();
            bytes = new byte[duplicate.limit()];
            ((Buffer) duplicate).position(0);
            duplicate.get(bytes);
        }

        return new BytesResource(bytes);
    }
}
