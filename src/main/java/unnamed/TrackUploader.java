/*
 * Uploads track data for one app id as a signed, encrypted POST. upload compresses the content,
 * encrypts it with the app secret, collects query parameters, signs them together with the
 * encrypted body and the secret, and hands the request to RequestExecutor, returning its response.
 * Parameters with empty values are left out, except timestamp and sdk_version, which are set on
 * every call.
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
import java.util.Locale;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class TrackUploader extends TrackRequestBase {
    public TrackUploader(long appId) {
        super(appId);
    }

    @NotNull
    public UploadResponse upload(@NotNull String uploadHost, @NotNull String content) {
        // encrypt yields the encrypted body bytes first and an iv string second; the iv travels as
        // a parameter.
        Pair<byte[], String> encrypted = encrypt(ByteUtils.compress(content), getAppSecret());
        String iv = encrypted.getSecond();
        SecureRandom secureRandom = new SecureRandom();
        secureRandom.nextBytes(new byte[20]);
        String appKey = TrackApi.w.a(this.appId).l.getFirst();
        // nextInt(10000) gives 0 to 9999, so the nonce runs from 1000 to 10999 and is never empty.
        String nonce = String.valueOf(secureRandom.nextInt(10000) + 1000);
        // Whole seconds, truncated: 12345 ms gives "12".
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        HashMap<String, String> params = new HashMap<>();
        if (appKey.length() > 0) {
            params.put("app_key", appKey);
        }
        String brand = PhoneMsgUtil.o.e();
        if (brand.length() > 0) {
            params.put("brand", brand);
        }
        if (iv.length() > 0) {
            params.put("iv", iv);
        }
        if (nonce.length() > 0) {
            params.put("nonce", nonce);
        }
        params.put("timestamp", timestamp);
        params.put("sdk_version", String.valueOf(30420));
        byte[] body = encrypted.getFirst();
        String appSecret = getAppSecret();
        String signContent = buildSignContent(params);
        Charset charset = TextCharsets.UTF_8;
        byte[] bytes = signContent.getBytes(charset);
        // A null encrypted body is signed as zero bytes.
        if (body == null) {
            body = new byte[0];
        }
        // The sign is a SHA-256 over the joined params, the body and the app secret.
        byte[] withBody = ByteArrayUtils.concat(bytes, body);
        // The parts join in a fixed order: sign content bytes, then body, then secret bytes, with
        // text encoded as UTF-8.
        byte[] secretBytes = appSecret.getBytes(charset);
        byte[] signInput = ByteArrayUtils.concat(withBody, secretBytes);
        String sign = null;
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            instance.update(signInput);
            byte[] digest = instance.digest();
            String hex = ByteUtils.toHex(digest);
            Locale locale = Locale.getDefault();
            sign = hex.toLowerCase(locale);
        } catch (Exception e) {
            Logger.d(TrackUtils.logger, "TrackExt", StringConcat.concat("SHA encode error: ", e), null, null, 12);
        }
        // If hashing throws, the error is logged and the sign falls back to an empty string.
        if (sign == null) {
            sign = "";
        }
        // signedParams copies params and adds the sign, so the sign is never part of its own
        // input.
        HashMap signedParams = new HashMap();
        signedParams.putAll(params);
        signedParams.put("sign", sign);
        Logger logger = TrackUtils.logger;
        StringBuilder message = StringBuilders.create("TrackUploadRequest sendRequest appId[");
        message.append(this.appId);
        message.append("] sign[");
        message.append(sign);
        message.append("] newParams=[");
        message.append(signedParams);
        message.append(']');
        Logger.b(logger, "TrackUpload", message.toString(), null, null, 12);
        long requestAppId = this.appId;
        LinkedHashMap headers = new LinkedHashMap();
        LinkedHashMap requestParams = new LinkedHashMap();
        LinkedHashMap options = new LinkedHashMap();
        // The headers declare a gzip-encoded JSON body, and connect, read and write timeouts are
        // each 5000.
        headers.put("Content-Encoding", "gzip");
        headers.put("Content-Type", "text/json; charset=UTF-8");
        requestParams.putAll(signedParams);
        byte[] requestBody = encrypted.getFirst();
        options.put("CONNECT_TIME_OUT", 5000);
        options.put("READ_TIME_OUT", 5000);
        options.put("WRITE_TIME_OUT", 5000);
        RequestClient client = RequestClient.instance;
        // The url is the host, then /v3_1/track/, then the app id: host h with app id 42 gives
        // h/v3_1/track/42. The sign is passed to the request as well.
        UploadRequest uploadRequest = new UploadRequest(uploadHost + "/v3_1/track/" + this.appId, headers, requestParams, options, requestBody, "POST", sign);
        return new RequestExecutor(requestAppId, uploadRequest).execute();
    }
}
