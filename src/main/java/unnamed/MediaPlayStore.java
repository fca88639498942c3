package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The choices the video features keep while the app runs: a value per media id (readAt gives -1
 * when none was written), the enabled flag, the active flag and the picture quality chosen.
 */
public final class MediaPlayStore implements BitStore {
    public static final MediaPlayStore INSTANCE = new MediaPlayStore();

    private final Map<Long, Integer> values = new ConcurrentHashMap<>();
    private volatile int enabled;
    private volatile boolean active;
    private volatile int quality = -1;

    private MediaPlayStore() {
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public int readAt(long position) {
        Integer value = values.get(position);
        return value == null ? -1 : value;
    }

    @Override
    public void writeAt(long position, int value) {
        values.put(position, value);
    }

    @Override
    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    @Override
    public int getEnabled() {
        return enabled;
    }

    @Override
    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public int getQuality() {
        return quality;
    }

    @Override
    public void saveQuality(int quality) {
        this.quality = quality;
    }
}
