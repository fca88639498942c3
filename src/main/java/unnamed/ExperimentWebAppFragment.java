/*
 * Final subclass that adds nothing, so it behaves exactly like PediaWebAppFragment.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.encyclopedia.episode.fragment.PediaWebAppFragment;

@StabilityInferred(parameters = 0)
public final class ExperimentWebAppFragment extends PediaWebAppFragment {
}
