package unnamed;

import android.util.Pair;

import java.util.Collection;
import java.util.List;

/**
 * Sends stored (id, json) records and returns the ids that were sent.
 */
public interface UploadSink {
    Collection<String> uploadGroupedEvents(List<Pair<String, String>> list);
}
