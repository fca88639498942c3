package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps the players (or views) that were tracked and not released yet, with the note given when
 * tracking began; weakly, so a collected player drops out by itself.
 */
public final class VideoReleaseMonitorImpl implements VideoReleaseMonitor {
    public static final VideoReleaseMonitorImpl INSTANCE = new VideoReleaseMonitorImpl();

    private final Map<Object, String> tracked = new WeakHashMap<>();

    private VideoReleaseMonitorImpl() {
    }

    @Override
    public synchronized void track(@NotNull Object target, @Nullable String log) {
        tracked.put(target, log);
        PlayerLogger.debug("track " + target.getClass().getSimpleName() + " " + log + ", unreleased: " + tracked.size());
    }

    @Override
    public synchronized void release(@NotNull Object target) {
        String log = tracked.remove(target);
        PlayerLogger.debug("release " + target.getClass().getSimpleName() + " " + log + ", unreleased: " + tracked.size());
    }
}
