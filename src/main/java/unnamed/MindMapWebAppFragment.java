/*
 * Final subclass of PediaWebAppFragment that adds no behaviour of its own.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.encyclopedia.episode.fragment.PediaWebAppFragment;

@StabilityInferred(parameters = 0)
public final class MindMapWebAppFragment extends PediaWebAppFragment {
}
