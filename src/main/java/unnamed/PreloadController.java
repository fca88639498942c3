/*
 * Declares a container that preloads content by key and exposes preload progress as LiveData. The
 * content can be shown either attached to a ViewGroup with load and event callbacks or inside a
 * fragment container.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.vallenix.android.cocos.container.PreloadState;
import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PreloadController {
    void attachTo(@NotNull ViewGroup viewGroup, @NotNull LifecycleOwner lifecycleOwner, @NotNull String key, @NotNull ContainerLoadCallback loadCallback, @NotNull ContainerEventCallback eventCallback, int mode);

    void preload(@NotNull String key, @Nullable BaseData baseData);

    @NotNull
    LiveData<PreloadState> getPreloadState();

    void release();

    void reset();

    void setCallback(@NotNull PathResolverConfig pathResolverConfig);

    void showInFragment(@NotNull FragmentManager fragmentManager, @IdRes int containerId, @NotNull String key);
}
