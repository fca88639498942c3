/*
 * Builds three content URIs of an event content provider under a given authority prefix.
 */
package unnamed;

import android.net.Uri;

public class EventUris {
    public final Uri activityStartedCountUri;
    public final Uri recordCountUri;
    public final Uri resetRecordCountUri;
    /**
     * Static slot for one shared instance.
     */
    public static EventUris instance;

    public EventUris(String authority) {
        this.activityStartedCountUri = Uri.parse("content://" + authority + ".EventContentProvider/activity_started_count");
        this.recordCountUri = Uri.parse("content://" + authority + ".EventContentProvider/record_count");
        this.resetRecordCountUri = Uri.parse("content://" + authority + ".EventContentProvider/reset_record_count_with_type");
    }
}
