package unnamed;

import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.PanelState;

import org.jetbrains.annotations.NotNull;

/**
 * What the big catalog's detail (tag) panel tells its host: the share and back taps, a tap on a
 * structure node's "view detail", and the panel's moves.
 */
public interface CatalogCallback {
    void onShareClick();

    void onViewDetail(@NotNull String modelName);

    void onDetailBackClick();

    void onDetailPanelStateChanged(@NotNull PanelState newState);

    void onDetailPanelSlide(float verticalOffset);
}
