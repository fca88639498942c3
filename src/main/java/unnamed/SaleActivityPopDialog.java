/*
 * Pins the pop dialog to the lesson tab: getTab returns a field set to HomePageTab.LESSON on
 * construction, so every instance reports that tab.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.zebraenglish.activity.portal.HomePageTab;
import com.zebra.pedia.home.frame.dialog.ActivityPopDialog;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SaleActivityPopDialog extends ActivityPopDialog {
    @NotNull
    public final HomePageTab tab = HomePageTab.LESSON;

    @Override // com.zebra.pedia.home.frame.dialog.ActivityPopDialog
    @NotNull
    public HomePageTab getTab() {
        return this.tab;
    }
}
