/*
 * ViewModel factory that always builds a PediaCourseViewModel2 from the PediaCourseArgs given at
 * construction, whatever class is requested.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.vallenix.android.encyclopedia.model.PediaCourseArgs;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PediaCourseViewModelFactory implements ViewModelProvider.Factory {
    @NotNull
    public final PediaCourseArgs args;

    public PediaCourseViewModelFactory(@NotNull PediaCourseArgs pediaCourseArgs) {
        this.args = pediaCourseArgs;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public ViewModel create(Class modelClass, CreationExtras extras) {
        // The overload that takes creation extras hands off to FactoryDefaults along with this
        // factory.
        return FactoryDefaults.create(this, modelClass, extras);
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Unchecked cast: requesting a class that is not a supertype of PediaCourseViewModel2
        // fails with a ClassCastException where the caller uses the result. Each call makes a new
        // instance that shares the same args object.
        return (T) new PediaCourseViewModel2(this.args);
    }
}
