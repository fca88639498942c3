package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zebra.pedia.home.service.internal.HomeDialogHelper;

/**
 * Logout callback that clears the home dialog helper's state.
 */
@StabilityInferred(parameters = 0)
public final class HomeDialogClearer implements LogoutCallback {
    @Override // unnamed.LogoutCallback
    public void logout() {
        HomeDialogHelper.INSTANCE.clear();
    }
}
