/*
 * Callbacks through which a panel reports collapse, expansion, slide offset, state changes and
 * title changes to a listener.
 */
package unnamed;

import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.PanelState;

import org.jetbrains.annotations.NotNull;

public interface PanelListener {
    void onCollapse();

    void onExpand();

    void onSlide(float f);

    void onStateChanged(@NotNull PanelState panelState);

    void onTitleChanged(@NotNull String str);
}
