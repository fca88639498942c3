package unnamed;

import com.zebra.android.common.base.BaseFragment;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

/**
 * What the capsule mall web page asks of the capsule side: its capsule-toy resources, whether its
 * page is preloaded, and the mall fragments it shows (the preload one first, then the one built
 * from the page's params). AppMetaDataHelper is the one the page gets.
 */
public interface CapsuleToyServiceProvider {
    @Nullable
    Object loadCapsuleToyRes(@NotNull Continuation<? super Boolean> continuation);

    boolean isPreloaded();

    @NotNull
    BaseFragment createCapsuleToyMallShowFragment(@NotNull JSONObject params);

    @NotNull
    BaseFragment createCapsuleToyMallShowPreloadFragment();
}
