package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Abstract base, with no members of its own, of the perform-score fragments the quality service
 * hands out (getArtPerformScoreFragment, getMusicPerformScoreFragment).
 */
public abstract class AbstractBaseController extends Fragment {
    // empty
}
