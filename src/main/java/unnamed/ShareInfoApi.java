package unnamed;

import com.vallenix.android.network.data.ApiCall;
import com.vallenix.android.zebraenglish.share.data.ShareInfo;

import org.jetbrains.annotations.Nullable;

/**
 * Builds a call that fetches share info for the given key. Both the key and the returned call may
 * be null.
 */
public interface ShareInfoApi {
    @Nullable
    ApiCall<ShareInfo> fetchShareInfo(@Nullable String str);
}
