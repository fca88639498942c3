/*
 * OkHttp interceptor that acts only when SessionInfo has a non-empty session id. It builds a
 * random 19-character id and wraps it in an eight-field, dash-separated header value. It logs the
 * URL, session id and raw id to SlsClog, then sends a copy of the request carrying that value
 * under "default-namespace-sw8". Without a session id the request goes on unchanged and nothing is
 * logged.
 */
package unnamed;

import android.util.Base64;

import com.vallenix.android.zebraenglish.log.SlsClog;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/**
 * Adds a generated sw8 trace header to requests while a session id is present.
 */
public final class TraceIdInterceptor implements Interceptor {
    @NotNull
    @Override
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        HttpUrl requestUrl = request.url();
        String sessionId = SessionInfo.getSessionId();
        boolean shouldAdd = sessionId.length() > 0;
        if (shouldAdd) {
            // 19 random characters form the trace id
            String alphabet = "0123456789abcdefghijklmnopqrstuvwxyz";
            // The range 1..19 is inclusive, so the loop runs 19 times; the index itself is
            // discarded.
            IntRange range = new IntRange(1, 19);
            // The capacity is the range's size, 19; the 10 applies only when the argument is not a
            // collection.
            ArrayList<Character> chars = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
            Iterator iterator = ((Iterable) range).iterator();
            while (iterator.hasNext()) {
                ((IntIterator) iterator).nextInt();
                Random.Default random = Random.Default;
                Intrinsics.checkNotNullParameter(random, "random");
                // The alphabet literal has 36 characters, so this check passes.
                if (alphabet.length() == 0) {
                    throw new NoSuchElementException("Char sequence is empty.");
                }
                // The random index lies in [0, 36), so each character is a digit or a lowercase
                // letter; for example, index 10 gives 'a'.
                chars.add(alphabet.charAt(random.nextInt(alphabet.length())));
            }
            // Empty separator, prefix and postfix with limit -1 simply concatenate the 19
            // characters.
            String traceSegmentId = CollectionsKt.joinToString(chars, "", "", "", -1, "...", null);
            // Fields are joined with "-". The fourth field, "0", is the only one left unencoded.
            // For example, encode("1") gives "MQ==" and encode("0") gives "MA==".
            String traceHeader = CollectionsKt.joinToString(
                    CollectionsKt.listOf(new String[]{
                            encode("1"),
                            encode(traceSegmentId),
                            encode("0"),
                            "0",
                            encode("__O_R_T__"),
                            encode("P_I"),
                            encode("P_E"),
                            encode("I_P")
                    }),
                    "-", "", "", -1, "...", null);
            // The log records the raw trace id, not its Base64 form.
            SlsClog.Companion.logToConan("octopus/traceId", new Pair<>("requestUrl", String.valueOf(requestUrl)), new Pair<>("session_id", sessionId), new Pair<>("trace_id", traceSegmentId));
            // header replaces any value the request already had under this name.
            Request requestWithTraceId = request.newBuilder()
                    .header("default-namespace-sw8", traceHeader)
                    .build();
            return chain.proceed(requestWithTraceId);
        } else {
            return chain.proceed(request);
        }
    }

    /** One sw8 field: the UTF-8 bytes of the value in Base64, without line breaks. */
    private static String encode(String value) {
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
