package unnamed;

import com.vallenix.android.projection.tv.PlayListBean;
import com.vallenix.android.projection.tv.SecretKeyData;

import org.jetbrains.annotations.Nullable;

/**
 * What the page being projected supplies to a TV cast: its play list or its single url, the start
 * position and, for encrypted media, the key.
 */
public interface ProjectionDelegate {
    @Nullable
    PlayListBean playListBean();

    @Nullable
    String currentUrl();

    int startPosition();

    @Nullable
    SecretKeyData secretKey();
}
