package unnamed;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The local media engine: started once (optionally with the recorder), plays short bells, and is
 * torn down in onDestroy.
 */
public interface MediaEngineManager {
    void start(@Nullable Activity activity, boolean enableRecorder);

    void playBell(@NotNull String path);

    void onDestroy();
}
