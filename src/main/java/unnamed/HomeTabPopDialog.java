/*
 * Pop-up dialog variant tied to one fixed home tab: getTab always returns READING, held in a final
 * field set when the dialog is constructed.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.zebraenglish.activity.portal.HomePageTab;
import com.zebra.pedia.home.frame.dialog.ActivityPopDialog;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class HomeTabPopDialog extends ActivityPopDialog {

    @NotNull
    public final HomePageTab homePageTab = HomePageTab.READING;

    @Override
    @NotNull
    public HomePageTab getTab() {
        return this.homePageTab;
    }
}
