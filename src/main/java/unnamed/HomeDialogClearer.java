package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zebra.pedia.home.service.internal.HomeDialogHelper;

/**
 * Clearable that clears the home dialog helper's state.
 */
@StabilityInferred(parameters = 0)
public final class HomeDialogClearer implements Clearable {
    @Override // unnamed.Clearable
    public void clear() {
        HomeDialogHelper.INSTANCE.clear();
    }
}
