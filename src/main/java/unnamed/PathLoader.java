/*
 * A Kotlin suspend function seen from Java. The String result arrives through the Continuation,
 * and the Object return value may be the suspension marker.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PathLoader {
    @Nullable
    Object loadPath(@NotNull String redirectPath, @Nullable MutableLiveData<Boolean> progressLiveData, @Nullable PathResolverConfig resolverConfig, @NotNull Continuation<? super String> continuation);
}
