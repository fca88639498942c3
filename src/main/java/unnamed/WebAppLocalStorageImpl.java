package unnamed;

import com.tencent.mmkv.MMKV;
import com.zebra.service.account.AccountServiceApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The web apps' local storage as native code writes it: the same per-user store that the page's
 * webAddLocalStorage writes and webGetLocalStorage reads.
 */
public final class WebAppLocalStorageImpl implements StringPairCallback {
    @NotNull
    public static final WebAppLocalStorageImpl INSTANCE = new WebAppLocalStorageImpl();

    private WebAppLocalStorageImpl() {
    }

    @Override
    public void onResult(@NotNull String key, @Nullable String value) {
        MMKV.mmkvWithID("WebAppLocalStorage-" + AccountServiceApi.INSTANCE.getUserLogic().getUserId()).encode(key, value);
    }
}
