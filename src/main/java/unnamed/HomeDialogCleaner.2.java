/*
 * Cleanup task that, each time execute runs, clears the home dialog helper obtained from the
 * HomeSupportServiceApi singleton.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zebra.biz.home.support.HomeSupportServiceApi;

@StabilityInferred(parameters = 0)
public final class HomeDialogCleaner implements CleanupTask {
    @Override
    public void execute() {
        HomeSupportServiceApi.INSTANCE.getHomeDialogHelper().clear();
    }
}
