/*
 * Forwards each collapse reported by a knowledge panel container to the fragment's dismissPanel.
 */
package unnamed;

import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.PediaCatalogKnowledgePanelFragment;
import com.vallenix.android.bizencyclopedia.catalog.unity.view.HDKnowledgePanelContainer;

public final class PanelDismissListener implements HDKnowledgePanelContainer.OnCollapseListener {
    /**
     * The fragment is held strongly for as long as this listener is referenced.
     */
    public final PediaCatalogKnowledgePanelFragment fragment;

    public PanelDismissListener(PediaCatalogKnowledgePanelFragment pediaCatalogKnowledgePanelFragment) {
        this.fragment = pediaCatalogKnowledgePanelFragment;
    }

    @Override // com.vallenix.android.bizencyclopedia.catalog.unity.view.HDKnowledgePanelContainer.OnCollapseListener
    public void onCollapse() {
        this.fragment.dismissPanel();
    }
}
