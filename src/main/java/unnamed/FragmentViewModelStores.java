/*
 * Gets the ViewModelStore of the owner that a Kotlin Lazy yields, through the fragment library's
 * accessor. Throws a NullPointerException mentioning str if the store is null.
 */
package unnamed;

import kotlin.Lazy;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentViewModelStores {
    public static ViewModelStore getViewModelStore(Lazy valueHolder, String str) {
        ViewModelStore viewModelStore = FragmentViewModelLazyKt._access$viewModels$lambda_1(valueHolder).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, str);
        return viewModelStore;
    }
}
