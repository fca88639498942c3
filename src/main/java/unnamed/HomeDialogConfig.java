/*
 * Immutable description of a home-page dialog: the fragment class to show, its priority, an
 * optional home tab and a persistent flag. The mask constructor replaces flagged arguments with
 * defaults and then delegates.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.zebraenglish.activity.portal.HomePageTab;
import com.vallenix.android.zebraenglish.dialog.BaseHomeDialogFragment;
import com.vallenix.android.zebraenglish.dialog.DialogPriority;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class HomeDialogConfig {
    @NotNull
    public final Class<? extends BaseHomeDialogFragment> dialogClass;
    @NotNull
    public final DialogPriority priority;
    /**
     * May be null, and mask bit 4 forces it to null.
     */
    @Nullable
    public final HomePageTab tab;
    /**
     * Mask bit 8 forces this to true.
     */
    public final boolean persistent;

    public HomeDialogConfig(@NotNull Class<? extends BaseHomeDialogFragment> clazz, @NotNull DialogPriority priority, @Nullable HomePageTab tab, boolean persistent) {
        // These checks fail fast, naming the parameter, when the class or the priority is null.
        // The tab needs no check.
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(priority, "priority");
        this.dialogClass = clazz;
        this.priority = priority;
        this.tab = tab;
        this.persistent = persistent;
    }

    // Default-argument constructor: the mask selects which arguments take their defaults
    public HomeDialogConfig(Class clazz, DialogPriority priority, HomePageTab tab, boolean persistent, int mask) {
        // For example, mask 10 gives LOW priority, the supplied tab and persistent true.
        this(clazz, (mask & 2) != 0 ? DialogPriority.LOW : priority, (mask & 4) != 0 ? null : tab, (mask & 8) != 0 ? true : persistent);
    }
}
