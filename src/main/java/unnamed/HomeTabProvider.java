package unnamed;

import com.vallenix.android.zebraenglish.activity.portal.HomePageTab;

import org.jetbrains.annotations.NotNull;

/**
 * Implemented by the home screens and their tab hosts that can tell which home tab shows.
 */
public interface HomeTabProvider {
    @NotNull
    HomePageTab getCurrentTab();
}
