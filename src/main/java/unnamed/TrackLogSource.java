/*
 * Captures the given context's content resolver and a fixed content provider URI, both kept in
 * public fields for later queries.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

public class TrackLogSource {
    public ContentResolver resolver;
    public Uri trackUri;

    public TrackLogSource(Context context) {
        this.resolver = context.getContentResolver();
        this.trackUri = Uri.parse("content://com.oplus.dcc.provider.TrackContentProvider/dwd_sdk_log_inc_h");
    }
}
