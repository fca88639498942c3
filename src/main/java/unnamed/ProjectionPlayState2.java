/*
 * Read-only accessors for a playback position and three nullable values: a play list, secret key
 * data and a token.
 */
package unnamed;

import com.vallenix.android.projection.tv.PlayListBean;
import com.vallenix.android.projection.tv.SecretKeyData;

import org.jetbrains.annotations.Nullable;

public interface ProjectionPlayState2 {
    int getPosition();

    @Nullable
    PlayListBean getPlayList();

    @Nullable
    SecretKeyData getSecretKey();

    @Nullable
    String getToken();
}
