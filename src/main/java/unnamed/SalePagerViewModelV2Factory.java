/*
 * ViewModel factory that always builds a new SalePagerViewModelV2, whatever class is requested.
 * The extras overload ignores its extras and delegates to the one-argument create.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.vallenix.android.encyclopedia.newhome.viewmodel.SalePagerViewModelV2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SalePagerViewModelV2Factory implements ViewModelProvider.Factory {
    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // The requested class only goes through the null check; it does not choose what is built.
        return (T) new SalePagerViewModelV2();
    }

    @Override
    public ViewModel create(Class cls, CreationExtras creationExtras) {
        return create(cls);
    }
}
