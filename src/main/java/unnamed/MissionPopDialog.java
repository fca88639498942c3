/*
 * An ActivityPopDialog bound to the mission home tab.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.zebraenglish.activity.portal.HomePageTab;
import com.zebra.pedia.home.frame.dialog.ActivityPopDialog;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class MissionPopDialog extends ActivityPopDialog {
    /**
     * Fixed when the dialog is created, so getTab returns the same value every time.
     */
    @NotNull
    public final HomePageTab tab = HomePageTab.MISSION;

    @Override
    @NotNull
    public HomePageTab getTab() {
        return this.tab;
    }
}
