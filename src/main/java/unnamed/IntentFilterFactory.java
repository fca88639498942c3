/*
 * Unrelated helpers: an IntentFilter for a single action, a column measure policy followed by
 * opening a replaceable group, and a fragment's activity ViewModelStore checked for null.
 */
package unnamed;

import android.content.IntentFilter;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class IntentFilterFactory {
    public static IntentFilter createIntentFilter(String str) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(str);
        return intentFilter;
    }

    public static MeasurePolicy createColumnPolicy(Arrangement arrangement, Alignment.Horizontal horizontal, Composer composer, int i, int i2) {
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontal, composer, i);
        // The group opens after the policy is computed, under key i2. The caller must end it to
        // keep the composer's groups balanced.
        composer.startReplaceableGroup(i2);
        return columnMeasurePolicy;
    }

    public static ViewModelStore getActivityViewModelStore(Fragment fragment, String str) {
        // requireActivity throws if the fragment is not attached. str is the message used when the
        // store is null.
        ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, str);
        return viewModelStore;
    }
}
