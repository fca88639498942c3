/*
 * Forwards detail panel state and slide events from a knowledge panel to the owning catalog tag
 * fragment's callback. Play, close and back-to-parent events are accepted and do nothing.
 */
package unnamed;

import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.KnowledgePanelListener;
import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.PanelState;
import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.PediaBigCatalogTagFragment;

import org.jetbrains.annotations.NotNull;

public final class PanelListenerProxy implements KnowledgePanelListener {
    @NotNull
    public final PediaBigCatalogTagFragment fragment;

    /**
     * Keeps the fragment rather than its callback, so the callback is looked up at each event.
     */
    public PanelListenerProxy(@NotNull PediaBigCatalogTagFragment fragment) {
        this.fragment = fragment;
    }


    /**
     * This event and the next two have empty bodies.
     */
    @Override
    public void playAudio() {
    }


    @Override
    public void onClose() {
    }

    @Override
    public void onBackToParent() {
    }

    @Override
    public void onPanelStateChanged(@NotNull PanelState state) {
        // callback is read on every call, so a listener set or cleared later is honoured.
        // While it is null, events are dropped.
        CatalogCallback listener = this.fragment.getCallback();
        if (listener != null) {
            listener.onDetailPanelStateChanged(state);
        }

    }

    @Override
    public void onPanelSlide(float offset) {
        // Like onPanelStateChanged, slide offsets are dropped while the fragment has no callback.
        CatalogCallback listener = this.fragment.getCallback();
        if (listener != null) {
            listener.onDetailPanelSlide(offset);
        }

    }
}
