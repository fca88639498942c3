package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * What BaseWebAppActivity does with a file link its page starts to download: the link is handed to
 * the app the system picks for it (a browser or a download app); a link no app takes is dropped.
 */
public final class WebFileDownloader {

    public static void download(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }
}
