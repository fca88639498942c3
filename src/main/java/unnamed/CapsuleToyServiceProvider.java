package unnamed;

import com.zebra.android.common.base.BaseFragment;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * What the capsule mall web page asks of the capsule side: whether its page is preloaded, and the
 * mall fragments it shows (the preload one first, then the one built from the page's params).
 */
public interface CapsuleToyServiceProvider {
    boolean isPreloaded();

    @NotNull
    BaseFragment createCapsuleToyMallShowFragment(@NotNull JSONObject params);

    @NotNull
    BaseFragment createCapsuleToyMallShowPreloadFragment();
}
