/*
 * Runnable that expands the knowledge panel container only if the container is at its collapsed
 * position when the runnable runs, so a panel that has moved in between is left alone.
 */
package unnamed;

import com.vallenix.android.bizencyclopedia.catalog.unity.view.HDKnowledgePanelContainer;

public final class ContainerCloseRunnable implements Runnable {
    public final HDKnowledgePanelContainer container;

    public ContainerCloseRunnable(HDKnowledgePanelContainer hDKnowledgePanelContainer) {
        this.container = hDKnowledgePanelContainer;
    }

    @Override
    public final void run() {
        if (this.container.isAtCollapsedPosition()) {
            this.container.expand();
        }
    }
}
