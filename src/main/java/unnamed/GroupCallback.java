package unnamed;

import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.PanelState;
import com.vallenix.android.bizencyclopedia.handbook.model.ModelGroupVO;

import org.jetbrains.annotations.NotNull;

/**
 * What the big catalog's model-group panel tells its host: the share and exit taps, a tap on a
 * model group, and the panel's moves.
 */
public interface GroupCallback {
    void onShareClick();

    void onBackClick();

    void onModelGroupClick(@NotNull ModelGroupVO modelGroup, int position);

    void onPanelStateChanged(@NotNull PanelState newState);

    void onPanelSlide(float verticalOffset);
}
