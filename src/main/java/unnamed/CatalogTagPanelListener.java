/*
 * Passes each expand event from the knowledge panel container to the catalog tag fragment, which
 * resets its audio state in response.
 */
package unnamed;

import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.PediaBigCatalogTagFragment;
import com.vallenix.android.bizencyclopedia.catalog.unity.view.HDKnowledgePanelContainer;

public final class CatalogTagPanelListener implements HDKnowledgePanelContainer.OnExpandListener {
    public final PediaBigCatalogTagFragment fragment;

    public CatalogTagPanelListener(PediaBigCatalogTagFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onExpand() {
        this.fragment.resetAudioState();
    }
}
