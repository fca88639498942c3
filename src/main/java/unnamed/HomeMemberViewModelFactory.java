/*
 * Factory that builds a HomeMemberViewModel with a new MemberRepository and MemberTabUseCase each
 * time a ViewModel is requested.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.vallenix.android.encyclopedia.member.HomeMemberViewModel;
import com.vallenix.android.encyclopedia.member.usecase.MemberTabUseCase;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class HomeMemberViewModelFactory implements ViewModelProvider.Factory {
    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass is only null-checked. Any class request returns a HomeMemberViewModel, so
        // asking for another type fails with ClassCastException where the result is used as that
        // type.
        return (T) new HomeMemberViewModel(new MemberRepository(), new MemberTabUseCase());
    }

    /**
     * The library default for this overload forwards to the one-argument create, so extras are
     * ignored.
     */
    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        // Delegates to the factory interface's default implementation.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }
}
