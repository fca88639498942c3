/*
 * When run, collapses the panel unless it already sits at its collapsed position, so a repeated
 * run leaves a collapsed panel alone.
 */
package unnamed;

import com.vallenix.android.bizencyclopedia.catalog.unity.view.HDKnowledgePanelContainer;

public final class KnowledgePanelRunnable implements Runnable {
    public final HDKnowledgePanelContainer panel;

    public KnowledgePanelRunnable(HDKnowledgePanelContainer hDKnowledgePanelContainer) {
        this.panel = hDKnowledgePanelContainer;
    }

    @Override
    public final void run() {
        if (!this.panel.isAtCollapsedPosition()) {
            this.panel.collapse();
        }
    }
}
