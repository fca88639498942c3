/*
 * Adds nothing to PediaWebAppFragment; it only gives that fragment its own type.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.encyclopedia.episode.fragment.PediaWebAppFragment;

@StabilityInferred(parameters = 0)
public final class QuestionWebAppFragment extends PediaWebAppFragment {
}
