/*
 * Mixes static stream, string, URI and activity helpers with implementations of three interfaces.
 * The encoder half stores the source buffer of a frame resource to a file. writeSample and seek
 * insert rows through a content provider helper built from the application context in
 * AppContextProvider. onEvent ignores every event.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public class CommonUtils implements ResourceEncoder, FrameSink, EventTracker {

    /**
     * Null is ignored and a failing close is only logged, so callers can use this in finally
     * blocks without further handling.
     */
    public static void closeInputStream(InputStream inputStream) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                Log.e("IOUtil", "closeSecure IOException");
            }
        }
    }

    public static void closeOutputStream(OutputStream outputStream) {
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
                Log.e("IOUtil", "closeSecure IOException");
            }
        }
    }

    /**
     * Each element becomes one line, four spaces and "at " before it and a newline after it; an
     * empty array gives an empty string.
     */
    public static String stackTraceToString(StackTraceElement[] stackTraceElementArr) {
        StringBuilder sb = new StringBuilder();
        for (StackTraceElement stackTraceElement : stackTraceElementArr) {
            sb.append("    at ");
            sb.append(stackTraceElement.toString());
            sb.append("\n");
        }
        return sb.toString();
    }

    /**
     * An unknown charset name does not fail: it falls back to the platform default charset. Null
     * input or an empty charset is passed to the Preconditions2 checks.
     */
    public static byte[] toBytes(String input, String charset) {
        Preconditions2.checkNotNull(input, "Input");
        Preconditions2.checkNotEmpty(charset, "Charset");
        try {
            return input.getBytes(charset);
        } catch (UnsupportedEncodingException e) {
            return input.getBytes();
        }
    }

    public static boolean isEmpty(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }

    /**
     * XORs each byte of the default-charset encoding with the low 8 bits of key and decodes the
     * result with the default charset again.
     */
    public static String xorString(String str, int key) {
        byte[] bytes = str.getBytes();
        int length = bytes.length;
        for (int index = 0; index < length; index++) {
            bytes[index] = (byte) (bytes[index] ^ key);
        }
        return new String(bytes);
    }

    /**
     * Any non-null context must be an Activity or the cast throws ClassCastException; a finishing
     * or destroyed activity counts as not alive.
     */
    public static final boolean isActivityAlive(@Nullable Context context) {
        if (context == null) {
            return false;
        }
        Activity activity = (Activity) context;
        return (activity.isFinishing() || activity.isDestroyed()) ? false : true;
    }

    /**
     * Splits the still-encoded query on '&' and '=' and decodes names and values afterwards, so
     * encoded separators inside them do not split pairs. E.g. "a=1&b&=x&a=2" gives a to "2" and b
     * to "": the pair with an empty name is skipped, and a repeated name overwrites the value but
     * keeps its first position. Returns an unmodifiable map, or an empty map when there is no
     * query.
     */
    public static Map parseQueryParams(Uri uri) {
        String encodedQuery = uri.getEncodedQuery();
        if (encodedQuery == null) {
            return Collections.emptyMap();
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        int start = 0;
        do {
            int end = encodedQuery.indexOf('&', start);
            if (end == -1) {
                end = encodedQuery.length();
            }
            int separator = encodedQuery.indexOf('=', start);
            // An '=' past the next '&' belongs to a later pair, so this pair has no value and its
            // name runs to the '&'.
            if (separator > end || separator == -1) {
                separator = end;
            }
            String name = encodedQuery.substring(start, separator);
            if (!TextUtils.isEmpty(name)) {
                String value = separator == end ? "" : encodedQuery.substring(separator + 1, end);
                linkedHashMap.put(Uri.decode(name), Uri.decode(value));
            }
            // Stepping past the '&' ends the loop on a trailing '&' rather than producing an empty
            // pair.
            start = end + 1;
        } while (start < encodedQuery.length());
        return Collections.unmodifiableMap(linkedHashMap);
    }

    @Override
    public EncodeStrategy getEncodeStrategy(DecodeOptions options) {
        // SOURCE means the original encoded data is what is written, matching encode below.
        return EncodeStrategy.SOURCE;
    }

    @Override
    public int writeSample(long sessionId, int handle, int sampleType, int size) {
        Context context = AppContextProvider.context;
        ProviderHelper helper = ProviderHelper.getInstance(context, context.getPackageName());
        Objects.requireNonNull(helper);
        ContentValues contentValues = new ContentValues();
        contentValues.put("appId", Long.valueOf(sessionId));
        contentValues.put("dataType", Integer.valueOf(handle));
        contentValues.put("uploadType", Integer.valueOf(sampleType));
        contentValues.put("insertSize", Integer.valueOf(size));
        return helper.resolver.insert(helper.uris.insertSample, contentValues);
    }

    @Override
    public boolean encode(Object data, File file, DecodeOptions decodeOptions) {
        FrameState frameState = (FrameState) ((Resource) data).get();
        boolean success;
        try {
            // A read-only view has its own position, so writing it out does not move the decoder's
            // buffer position.
            ByteBufferUtil.toFile(frameState.state.frameLoader.decoder.buffer.asReadOnlyBuffer(), file);
            success = true;
        } catch (IOException e) {
            // Failures are logged only when WARN (5) logging is enabled for the tag, and are
            // reported through a false return.
            if (Log.isLoggable("WebpEncoder", 5)) {
                Log.w("WebpEncoder", "Failed to encode WebP drawable data", e);
            }
            success = false;
        }
        return success;
    }

    @Override
    public void onEvent(@NotNull String str, @Nullable Object data) {
    }

    @Override
    public void seek(long sessionId, int handle, int sampleType) {
        Context context = AppContextProvider.context;
        ProviderHelper helper = ProviderHelper.getInstance(context, context.getPackageName());
        Objects.requireNonNull(helper);
        ContentValues contentValues = new ContentValues();
        contentValues.put("appId", Long.valueOf(sessionId));
        contentValues.put("dataType", Integer.valueOf(handle));
        contentValues.put("uploadType", Integer.valueOf(sampleType));
        helper.resolver.insert(helper.uris.seekSample, contentValues);
    }
}
