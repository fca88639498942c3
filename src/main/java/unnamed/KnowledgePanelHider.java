/*
 * Runnable that snaps the held HDKnowledgePanelContainer to its expanded position each time it
 * runs, so the move can be queued instead of done inline.
 */
package unnamed;

import com.vallenix.android.bizencyclopedia.catalog.unity.view.HDKnowledgePanelContainer;

public final class KnowledgePanelHider implements Runnable {
    public final HDKnowledgePanelContainer container;

    public KnowledgePanelHider(HDKnowledgePanelContainer hDKnowledgePanelContainer) {
        this.container = hDKnowledgePanelContainer;
    }

    @Override
    public final void run() {
        this.container.snapToExpandedPosition();
    }
}
