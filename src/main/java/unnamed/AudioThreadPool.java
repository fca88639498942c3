package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.jetbrains.annotations.NotNull;

/**
 * The recognizers' shared single thread: work submitted to it runs in order, off the caller's
 * thread.
 */
public final class AudioThreadPool {
    @NotNull
    public static final AudioThreadPool INSTANCE = new AudioThreadPool();
    @NotNull
    public static final ExecutorService singleThreadPool = Executors.newSingleThreadExecutor();

    private AudioThreadPool() {
    }
}
