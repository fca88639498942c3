package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * The same holder instance is exposed twice, as state (read) and as stateHolder (written).
 */
@StabilityInferred(parameters = 0)
public final class FlowViewModel extends ViewModel {
    @NotNull
    public final MutableStateHolder state;

    @NotNull
    public final MutableStateHolder stateHolder;

    public FlowViewModel() {
        MutableStateHolder holder = new MutableStateHolder();
        this.stateHolder = holder;
        this.state = holder;
    }
}
