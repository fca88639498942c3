package unnamed;

import com.zebra.android.ui.loading.bean.ZLoadingViewMode;

import org.jetbrains.annotations.NotNull;

/**
 * Attributes of a ZLoadingView setAttrs block; every value starts unset until the block assigns it,
 * and the view applies only the assigned ones.
 */
public final class LoadingStateHolder {

    @NotNull
    public final StateValue<Boolean> interceptBackKey = new StateValue<>();

    @NotNull
    public final StateValue<Boolean> landScape = new StateValue<>();

    @NotNull
    public final StateValue<ZLoadingViewMode> viewMode = new StateValue<>();

    @NotNull
    public final StateValue<String> loadingText = new StateValue<>();

    @NotNull
    public final StateValue<Integer> loadingBgColorRes = new StateValue<>();

    @NotNull
    public final StateValue<Integer> loadingBgColor = new StateValue<>();
}
