/*
 * Implements Clearable by clearing the shared HomeDialogHelper singleton whenever clear() is
 * invoked.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zebra.pedia.home.service.internal.HomeDialogHelper;

@StabilityInferred(parameters = 0)
public final class HomeDialogCleaner implements Clearable {
    @Override
    public void clear() {
        HomeDialogHelper.INSTANCE.clear();
    }
}
