/*
 * Singleton holding small, unrelated helpers. It logs kshark analysis progress steps, pushes four
 * layout settings into a Compose UI node and builds a string around a Fragment.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.fragment.app.Fragment;

import kshark.OnAnalysisProgressListener;

public final class ComposeNodeUpdater implements OnAnalysisProgressListener, PlayerSource2.Listener {

    public static final ComposeNodeUpdater INSTANCE = new ComposeNodeUpdater();

    @Override // kshark.OnAnalysisProgressListener
    public void onAnalysisProgress(OnAnalysisProgressListener.Step step) {
        // Each step is logged under the "LeaksFinder" tag as "step:" followed by the step's enum
        // name.
        LogHelper.info("LeaksFinder", StringBuilders.of("step:").append(step.name()).toString());
    }

    public static SkippableUpdater updateLayoutNode(ComposeUiNode.Companion companion, Composer composer,
            MeasurePolicy policy, Composer composer1, Density density, Composer composer2,
            LayoutDirection direction, Composer composer3, ViewConfiguration configuration, Composer composer4,
            Composer composer5) {
        // The measure policy, density, layout direction and view configuration are written in that
        // order, each through the node companion's setter and on its own composer. After that,
        // reuse is enabled on composer4, and composer5 is returned wrapped as a SkippableUpdater.
        Updater.set_impl_2(composer, policy, companion.getSetMeasurePolicy());
        Updater.set_impl_2(composer1, density, companion.getSetDensity());
        Updater.set_impl_2(composer2, direction, companion.getSetLayoutDirection());
        Updater.set_impl_2(composer3, configuration, companion.getSetViewConfiguration());
        composer4.enableReusing();
        return SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer5));
    }

    public static String concatWithFragment(String str, Fragment fragment, String str2) {
        // String concatenation renders the fragment by its toString, or as "null" when it is null.
        return str + fragment + str2;
    }
}
