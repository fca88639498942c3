package unnamed;

import okhttp3.Call;
import okhttp3.Request;

/** How the bitmap loader fetches images: a backup address for a failed url, and the call that downloads. */
public interface BitmapCacheConfig {
    /** Another address of the same image, or null when there is none. */
    String getBackupUrl(String url);

    Call newCall(Request request);
}
