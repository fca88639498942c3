/*
 * Builds an upload request URL from the UploadConfig's base url plus each config parameter as a
 * query pair, then logs it.
 */
package unnamed;

import com.oplus.nearx.track.internal.utils.Logger;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public abstract class UploadRequest {
    @NotNull
    public final UploadConfig config;

    public UploadRequest(long l, @NotNull UploadConfig config) {
        this.config = config;
    }

    @NotNull
    public final URL buildUrl() throws MalformedURLException {
        String str;
        String base;
        String builder;
        String url = this.config.url;

        // The first separator is "&" when this check on url and "?" returns true, and "?"
        // otherwise; every later pair uses "&".
        if (kotlin.text.a.I(url, "?", false, 2)) {
            str = "&";
        } else {
            str = "?";
        }

        // Pairs follow the map's iteration order and are appended as given: with the first
        // separator "?", base /up with a=1 and b=2 becomes /up?a=1&b=2.
        for (Map.Entry<String, String> entry : this.config.params.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            base = url;
            StringBuilder sb = StringBuilderFactory.builderOf(base, str);
            sb.append(key);
            sb.append('=');
            sb.append(value);
            builder = sb.toString();
            str = "&";
            url = builder;
        }

        // Throws MalformedURLException if the joined string is not a valid URL, and nothing is
        // logged in that case.
        URL result = new URL(url);
        Logger.b(TrackLog.logger, "TrackUpload", "sendRequest url=[" + result + "]", null, null, 12);
        return result;
    }
}
