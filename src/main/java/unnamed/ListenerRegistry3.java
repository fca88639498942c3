/*
 * Holds an active flag, a set of listeners that receive a float progress value, and progress
 * states keyed by string.
 */
package unnamed;

import androidx.collection.ArraySet;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ListenerRegistry3 {
    public boolean active = false;
    public final Set<ProgressListener> listeners = new ArraySet<>();
    public final Map<String, ProgressState> states = new HashMap<>();

    public interface ProgressListener {
        void onProgress(float progress);
    }
}
