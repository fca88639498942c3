/*
 * ViewModel factory that captures a sale tab and its initial template list and builds a
 * SalePagerViewModel from them.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.zebraenglish.sale.data.SaleTab;
import com.vallenix.android.zebraenglish.sale.data.TemplateWrapper;
import com.vallenix.android.zebraenglish.sale.viewmodel.SalePagerViewModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SalePagerViewModelFactory implements ViewModelProvider.Factory {

    @NotNull
    public final List<TemplateWrapper> initialData;

    @NotNull
    public final SaleTab tab;

    /**
     * Both arguments must be non-null and are stored by reference, so the list is shared with the
     * caller.
     */
    public SalePagerViewModelFactory(@NotNull SaleTab tab, @NotNull List<TemplateWrapper> initialData) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        Intrinsics.checkNotNullParameter(initialData, "initialData");
        this.tab = tab;
        this.initialData = initialData;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return (T) new SalePagerViewModel(this.tab, this.initialData);
    }
}
