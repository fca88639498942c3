/*
 * Holds progress listeners in an ArraySet, so one added twice is kept once, a map of ScaleConfig
 * values by string key, and a dirty flag.
 */
package unnamed;

import androidx.collection.ArraySet;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ListenerRegistry2 {
    public final Set<ProgressListener> listeners = new ArraySet<>();
    public final Map<String, ScaleConfig> handlers = new HashMap<>();
    public boolean dirty = false;


    public interface ProgressListener {
        void onProgress(float progress);
    }
}
