/*
 * Mixes display helpers with a plain socket factory for the cz.msebera HTTP client. formatSize
 * turns byte counts into one-decimal M or G text through formatOneDecimal. formatDownloadStatus
 * joins the downloaded size with the free space from getAvailableStorage into one message. The
 * host-and-port connectSocket resolves the host, builds socket addresses and hands off to the
 * address-based connectSocket, which binds, applies timeouts and connects. The class also offers
 * device-info JSON with blank values and a check for special Kotlin types.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.content.Context;
import android.os.StatFs;

import cz.msebera.android.httpclient.conn.ConnectTimeoutException;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import kotlin.Result;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

@Deprecated
public class PlainSocketFactory implements SocketConnector, SocketFactoryCompat {

    @NotNull
    public static final String formatOneDecimal(double d) {
        String format = StringFormats.format(new Object[]{Double.valueOf(d)}, 1, "%.1f", "format(this, *args)");
        // Only text ending in ".0" is changed; text such as "2.5" is returned as formatted.
        if (StringsKt.endsWith(format, ".0", false)) {
            String substring = kotlin.text.b.v0(format, 2);
            return substring;
        }
        return format;
    }

    @NotNull
    public static final String formatSize(long size) {
        // Zero or negative sizes give "0M", so a storage read that falls back to 0 also shows as
        // 0M.
        if (size <= 0) {
            return "0M";
        }
        // From 1073741824 bytes up the value is shown in G, e.g. 1610612736 bytes gives 1.5G;
        // below that it is shown in M, e.g. 524288 bytes gives 0.5M.
        if (size >= 1024 * 1024 * 1024) {
            return formatOneDecimal(size / (1024.0d * 1024 * 1024)) + 'G';
        }
        return formatOneDecimal(size / (1024.0d * 1024)) + 'M';
    }

    @NotNull
    public static String provideDeviceInfoJson() {
        // Every key gets an empty string, so the result is a JSON object with six keys and blank
        // values.
        JSONObject json = new JSONObject();
        try {
            json.put("imei", "");
            json.put("mac", "");
            json.put("serialNum", "");
            json.put("hasPermission", "");
            json.put("wifissid", "");
            json.put("deviceName", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        String result = json.toString();
        return result;
    }

    /**
     * True when the unwrapped type is a SpecialType, or a flexible type whose delegate is one; any
     * other type gives false.
     */
    public static final boolean isSpecialType(@NotNull KotlinType2 kotlinType) {
        RuntimeChecks.checkParameter(kotlinType, "<this>");
        UnwrappedKotlinType type = kotlinType.unwrap();
        if (type instanceof SpecialType) {
            return true;
        }
        return type instanceof FlexibleKotlinType && ((FlexibleKotlinType) type).getDelegate() instanceof SpecialType;
    }

    public static final long getAvailableStorage(@NotNull Context context) {
        Object result;
        try {
            // Free bytes are measured on the volume that holds the app's files directory, as
            // available blocks times block size.
            String path = context.getFilesDir().getAbsolutePath();
            StatFs statFs = new StatFs(path);
            result = Long.valueOf(statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong());
        } catch (Throwable th) {
            // Any throwable from getFilesDir or StatFs is kept as a failure result instead of
            // being thrown.
            result = AccountProfileHelper.createFailure(th);
        }
        // Falls back to 0 when the free space cannot be read
        if (result instanceof Result.Failure) {
            result = Long.valueOf(0L);
        }
        return ((Number) result).longValue();
    }

    @NotNull
    public static final String formatDownloadStatus(@NotNull Context context, long downloadedBytes) {
        // Free space is read first; a failed read yields 0, which formatSize shows as 0M.
        long available = getAvailableStorage(context);
        // The message is fixed text segments with the downloaded size and then the free size
        // between them, in that order.
        StringBuilder builder = StringBuilderFactory.create("\u5df2\u4e0b\u8f7d");
        builder.append(formatSize(downloadedBytes));
        builder.append(" \u5f53\u524d\u5269\u4f59");
        builder.append(formatSize(available));
        builder.append("\u53ef\u7528");
        return builder.toString();
    }

    @Override
    public Socket connectSocket(Socket socket, InetSocketAddress remoteAddress, InetSocketAddress localAddress, HttpParams params) throws IOException, ConnectTimeoutException {
        // params is required and is checked before any socket is created or bound.
        Preconditions2.notNull(params, "HTTP parameters");
        Socket soTestSocket = socket;
        // With no socket passed in, a new unconnected one is made; otherwise the caller's socket
        // is configured and returned.
        if (soTestSocket == null) {
            soTestSocket = new Socket();
        }
        if (localAddress != null) {
            // Reuse-address is set before bind because it only affects a bind that comes after it.
            soTestSocket.setReuseAddress(params.getBooleanParameter("http.socket.reuseaddr", false));
            soTestSocket.bind(localAddress);
        }
        int connectTimeout = HttpConnectionDefaults.getConnectionTimeout(params);
        int soTimeout = HttpConnectionDefaults.getSoTimeout(params);
        try {
            // The read timeout is set before connect so it applies from the first read; connect
            // uses its own timeout.
            soTestSocket.setSoTimeout(soTimeout);
            soTestSocket.connect(remoteAddress, connectTimeout);
            return soTestSocket;
        } catch (SocketTimeoutException ex) {
            throw new ConnectTimeoutException("Connect to " + remoteAddress + " timed out");
        }
    }

    @Override
    public Socket createSocket() {
        // Returns a new unconnected socket; connectSocket does the binding and connecting.
        return new Socket();
    }

    @Override
    @Deprecated
    public Socket connectSocket(Socket socket, String host, int port, InetAddress localAddress, int localPort, HttpParams params) throws IOException, UnknownHostException, ConnectTimeoutException {
        InetSocketAddress localSocketAddress = null;
        // A local endpoint is built when an address or a positive port is given. A non-positive
        // port becomes 0 so the system picks one, and a null address means the wildcard address.
        if (localAddress != null || localPort > 0) {
            int bindPort = localPort > 0 ? localPort : 0;
            localSocketAddress = new InetSocketAddress(localAddress, bindPort);
        }
        // Resolving here means UnknownHostException is thrown before any connect, and only the
        // single address returned is tried.
        InetAddress remoteAddress = InetAddress.getByName(host);
        return connectSocket(socket, new InetSocketAddress(remoteAddress, port), localSocketAddress, params);
    }

    @Override
    public Socket createSocket(HttpParams params) {
        // params is ignored; the result matches createSocket().
        return new Socket();
    }

    @Override
    public boolean isConnected(Socket socket) {
        // Returns false for every socket without inspecting it.
        return false;
    }
}
