/*
 * Binds a card video, which may be null, using a lifecycle owner and a coroutine scope for the
 * work it starts.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.bizencyclopedia.handbook.model.CardVideo;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VideoCardRenderer {
    void bindCardVideo(@NotNull LifecycleOwner lifecycleOwner, @NotNull CoroutineScope coroutineScope, @Nullable CardVideo cardVideo);
}
