/*
 * Web-app exit listener that refreshes the fragment's view model at most once per loaded web app.
 */
package unnamed;

import com.vallenix.android.zebraenglish.webapp.WebAppManager2;
import com.zebra.pedia.home.preorder.HomePreOrderFragment;

public final class PreOrderFragmentCallback implements WebAppManager2.WebAppExitListener {
    public final HomePreOrderFragment fragment;

    public PreOrderFragmentCallback(HomePreOrderFragment homePreOrderFragment) {
        this.fragment = homePreOrderFragment;
    }

    @Override
    public final void onWebAppExit() {
        HomePreOrderFragment homePreOrderFragment = this.fragment;
        // The flag is cleared before refreshing, so further exits without a new load cause no
        // further refresh.
        if (homePreOrderFragment.webAppLoaded) {
            homePreOrderFragment.webAppLoaded = false;
            homePreOrderFragment.getViewModel().refresh();
        }
    }
}
