/*
 * Callbacks for a sliding panel: slide progress as a float, state changes, collapse and hide
 * events, and a chosen model group paired with an int.
 */
package unnamed;

import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.PanelState;
import com.vallenix.android.bizencyclopedia.handbook.model.ModelGroupVO;

import org.jetbrains.annotations.NotNull;

public interface PanelStateListener {
    void onModelSelected(@NotNull ModelGroupVO modelGroupVO, int i);

    void onPanelCollapsed();

    void onPanelHidden();

    void onPanelSlide(float f);

    void onPanelStateChanged(@NotNull PanelState panelState);
}
