/*
 * Declares a final web-app fragment that adds nothing to PediaWebAppFragment.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.encyclopedia.episode.fragment.PediaWebAppFragment;

@StabilityInferred(parameters = 0)
public final class EncyclopediaWebFragment extends PediaWebAppFragment {
}
