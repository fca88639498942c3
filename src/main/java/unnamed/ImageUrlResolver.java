/*
 * Supplies a fallback address for image URLs under the API's tarzan images path, and creates
 * OkHttp calls on the shared default client.
 */
package unnamed;

import com.vallenix.android.network.api.okhttp.GlobalOkHttpManager;

import java.net.MalformedURLException;
import java.net.URL;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.Request;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageUrlResolver implements BitmapCacheConfig {
    @Override
    @Nullable
    public String getBackupUrl(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "imageUrl");
        String baseUrl = ApiConfig.getBaseUrl() + "/android";
        String tarzanPrefix = baseUrl + "/tarzan";
        // Only URLs that start with the base URL plus "/android/tarzan/images/" get a backup;
        // every other URL returns null.
        if (!str.startsWith(tarzanPrefix + "/images/")) {
            return null;
        }
        try {
            String baseUrlWithoutScheme = ApiConfig.configManager.resolve().getAddress("ape");
            URL url = new URL(str);
            // Keeps the original protocol, port and file part (path and query) and swaps only the
            // host for the "ape" address; an original port of -1 keeps the protocol's default
            // port.
            return new URL(url.getProtocol(), baseUrlWithoutScheme, url.getPort(), url.getFile()).toString();
        } catch (MalformedURLException e) {
            // Malformed input is logged and treated as having no backup.
            Logger.logError(ApiConfig.class, "", e);
            return null;
        }
    }

    @Override
    @NotNull
    public Call newCall(@NotNull Request request) {
        Intrinsics.checkNotNullParameter(request, "request");
        GlobalOkHttpManager instance = GlobalOkHttpManager.INSTANCE;
        return GlobalOkHttpManager.getDefaultOkHttpClient().newCall(request);
    }
}
