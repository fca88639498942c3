package unnamed;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a globally shared observable signal.
 */
public final class SignalHolder {
    /**
     * There is one shared instance. It carries Unit, so only the fact of an emission matters.
     */
    @NotNull
    public static final ObservableState<Unit> signal = new ObservableState<>();
}
