package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Encodes a value sent as a query parameter of the profile request (fromUserId).
 */
public final class ProfileParamEncoder {
    private ProfileParamEncoder() {
    }

    public static String encode(String value) throws UnsupportedEncodingException {
        return URLEncoder.encode(value, "UTF-8");
    }
}
