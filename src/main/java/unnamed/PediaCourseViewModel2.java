/*
 * ViewModel that holds the PediaCourseArgs it was built with. It implements IViewModel's emit by
 * delegating to the interface's default implementation, passing itself along.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import com.vallenix.android.encyclopedia.model.PediaCourseArgs;
import com.vallenix.android.zebra.viewmodel.IViewModel;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.SharedFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class PediaCourseViewModel2 extends ViewModel implements IViewModel {
    @NotNull
    public final PediaCourseArgs pediaCourseArgs;

    static {
        int stable = PediaCourseArgs.$stable;
    }

    public PediaCourseViewModel2(@NotNull PediaCourseArgs pediaCourseArgs) {
        // A null argument throws at construction, so pediaCourseArgs is never null afterward.
        Intrinsics.checkNotNullParameter(pediaCourseArgs, "pediaCourseArgs");
        this.pediaCourseArgs = pediaCourseArgs;
    }

    @Override
    @Nullable
    public <T> Object emit(@NotNull SharedFlow<? extends T> sharedFlow, T t, @NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Hands this view model, the flow, the value and the continuation to the default
        // implementation and returns whatever that suspend call returns.
        return IViewModel.DefaultImpls.emitSharedFlow(this, sharedFlow, t, continuation);
    }
}
