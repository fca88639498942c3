/*
 * Callback told of a network change, given a required first NetworkType and a second one that may
 * be null.
 */
package unnamed;

import com.bramenia.android.apm.network.NetworkType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NetworkStateListener {
    void onNetworkStateChanged(@NotNull NetworkType networkStateType, @Nullable NetworkType networkStateType2);
}
