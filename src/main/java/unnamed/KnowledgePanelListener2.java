/*
 * Handles the collapse of the knowledge panel. It copies the fragment's bigCardChildren into the
 * adapter's card, refreshes item 0, and then updates the fragment's back-button visibility.
 */
package unnamed;

import com.vallenix.android.bizencyclopedia.catalog.unity.adapter.BigCatalogTagItemAdapter;
import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.PediaBigCatalogTagFragment;
import com.vallenix.android.bizencyclopedia.catalog.unity.view.HDKnowledgePanelContainer;

public final class KnowledgePanelListener2 implements HDKnowledgePanelContainer.OnCollapseListener {
    public final PediaBigCatalogTagFragment fragment;

    public KnowledgePanelListener2(PediaBigCatalogTagFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCollapse() {


        BigCatalogTagItemAdapter adapter = this.fragment.adapter;
        // If the fragment has no adapter, only the visibility update runs.
        if (adapter != null) {
            adapter.card = this.fragment.bigCardChildren;
            // Only row 0 is rebound, since that row shows the card.
            adapter.notifyItemChanged(0);
        }

        this.fragment.updateDetailBackVisibility();

    }
}
