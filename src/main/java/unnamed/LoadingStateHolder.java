package unnamed;

import com.zebra.android.ui.loading.bean.ZLoadingViewMode;

import org.jetbrains.annotations.NotNull;

/**
 * Observable state for a loading view; every value starts unset until a caller assigns it.
 */
public final class LoadingStateHolder {

    @NotNull
    public final StateValue<Boolean> loadingVisible = new StateValue<>();

    @NotNull
    public final StateValue<Boolean> errorVisible = new StateValue<>();

    @NotNull
    public final StateValue<ZLoadingViewMode> viewMode = new StateValue<>();

    @NotNull
    public final StateValue<String> loadingText = new StateValue<>();

    @NotNull
    public final StateValue<Integer> progress = new StateValue<>();

    @NotNull
    public final StateValue<Integer> progressMax = new StateValue<>();
}
