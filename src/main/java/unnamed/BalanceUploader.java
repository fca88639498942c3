/*
 * Builds and sends one balance upload for this app id. The JSON body is gzipped and encrypted into
 * a byte pair. A signed parameter map is built from a nonce, a timestamp and a SHA-256 sign. An
 * HMAC-SHA1 over the joined parameters plus the encrypted bytes becomes the request signature. The
 * gzip headers, the parameters, 5000 for each of the three timeout keys, the body and the
 * signature go into a POST request. RequestExecutor runs that request and its UploadResponse is
 * returned.
 */
package unnamed;

import com.oplus.nearx.track.TrackApi;
import com.oplus.nearx.track.internal.utils.Logger;
import com.oplus.nearx.track.internal.utils.PhoneMsgUtil;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class BalanceUploader extends TrackRequestBase {
    public BalanceUploader(long appId) {
        super(appId);
    }

    @NotNull
    public UploadResponse buildBalanceRequest(@NotNull String uploadHost, @NotNull String body) {
        // The pair's first element is the encrypted body. Its second element is sent as the "iv"
        // parameter when it is non-empty.
        Pair<byte[], String> pair = encrypt(CodecUtils.gzip(body), TrackApi.w.a(this.appId).l.getFirst());
        String second = pair.getSecond();
        long moduleId = this.appId;
        SecureRandom secureRandom = new SecureRandom();
        byte[] randomBytes = new byte[20];
        secureRandom.nextBytes(randomBytes);
        // nextInt(10000) is 0..9999, so the nonce lies in 1000..10999; a draw of 42 gives "1042".
        String nonce = String.valueOf(secureRandom.nextInt(10000) + 1000);
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        // The sign input is the decimal id, the nonce, the timestamp in seconds and the salt
        // literal. For id 7, nonce "1042" and timestamp 1700000000 it starts "710421700000000".
        String signSource = moduleId + nonce + timestamp + "YOUR_SIGN_SALT";
        String sign = "";
        if (!(signSource.length() == 0)) {
            Charset charset = ws.b;
            byte[] bytes = signSource.getBytes(charset);
            try {
                MessageDigest instance = MessageDigest.getInstance("SHA-256");
                instance.update(bytes);
                byte[] digest = instance.digest();
                sign = CodecUtils.toHex(digest);
            } catch (Throwable th) {
                // hashing failed: fall back to the string's hash code
                sign = String.valueOf(new String(bytes, charset).hashCode());
            }
        }
        HashMap params = MapsKt.hashMapOf(new Pair("brand", PhoneMsgUtil.o.e()), new Pair("nonce", nonce), new Pair("timestamp", timestamp), new Pair("sign", sign), new Pair("sdk_version", String.valueOf(30420)), new Pair("module_id", String.valueOf(moduleId)));
        if (second.length() > 0) {
            params.put("iv", second);
        }
        Logger.b(TrackUtils.logger, "TrackBalance", new StringBuilder("BalanceUploadRequest sendRequest appId[").append(this.appId).append("] newParams=[").append(params).append(']').toString(), null, null, 12);
        Map<String, String> headers = new LinkedHashMap<>();
        Map requestParams = new LinkedHashMap<>();
        Map<String, Object> configs = new LinkedHashMap<>();
        headers.put("Content-Encoding", "gzip");
        headers.put("Content-Type", "text/json; charset=UTF-8");
        requestParams.putAll(params);
        byte[] encrypted = pair.getFirst();
        String appSecret = getAppSecret();
        byte[] paramBytes = joinParams(params).getBytes(ws.b);
        // The HMAC input is the joined-parameter bytes followed by the encrypted body, or by
        // nothing when the body is null.
        byte[] signData = ByteUtils.concat(paramBytes, encrypted == null ? new byte[0] : encrypted);
        String hmac;
        try {
            Mac instance = Mac.getInstance("HmacSHA1");
            Charset charset = Charset.forName("UTF-8");
            byte[] keyBytes = appSecret.getBytes(charset);
            String algorithm = instance.getAlgorithm();
            instance.init(new SecretKeySpec(keyBytes, algorithm));
            byte[] macBytes = instance.doFinal(signData);
            hmac = CodecUtils.toHex(macBytes);
        } catch (Exception e) {
            Logger.d(TrackUtils.logger, "TrackExt", "HMAC-SHA1 encode error: " + e, null, null, 12);
            hmac = null;
        }
        // When the HMAC fails, the request is still sent, with an empty signature.
        String signature = hmac != null ? hmac : "";
        configs.put("CONNECT_TIME_OUT", 5000);
        configs.put("READ_TIME_OUT", 5000);
        configs.put("WRITE_TIME_OUT", 5000);
        // For host H and app id 12 the URL is "H/v3/balance/12".
        String url = uploadHost + "/v3/balance/" + this.appId;
        TrackRequest request = new TrackRequest(url, headers, requestParams, configs, encrypted, "POST", signature);
        return new RequestExecutor(moduleId, request).execute();
    }
}
