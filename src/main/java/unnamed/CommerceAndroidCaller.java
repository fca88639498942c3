package unnamed;

import android.app.Application;

import org.jetbrains.annotations.NotNull;

/**
 * Sets up the commerce module of the live part: init hands it its support once, initLifecycles
 * registers its activity lifecycle callbacks.
 */
public interface CommerceAndroidCaller {

    void init();

    void initLifecycles(@NotNull Application application);
}
