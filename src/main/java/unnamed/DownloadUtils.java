/*
 * Opens a url in an outside app through a VIEW intent. The class has no instances.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Downloads a file through the browser.
 */
public final class DownloadUtils {
    private DownloadUtils() {
    }

    /**
     * The download happens in whichever app handles the url, not in this one.
     */
    public static void download(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
