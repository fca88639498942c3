/*
 * Relays events from a knowledge panel to the big catalog group fragment. Slide progress goes to
 * the fragment's callback and turns its arrow icon, state changes go to the callback, and back,
 * close and audio events are ignored.
 */
package unnamed;

import android.widget.ImageView;

import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.KnowledgePanelListener;
import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.PanelState;
import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.PediaBigCatalogGroupFragment;

import org.jetbrains.annotations.NotNull;

public final class CatalogPanelListener implements KnowledgePanelListener
{
    public final PediaBigCatalogGroupFragment fragment;
    
    public CatalogPanelListener(final PediaBigCatalogGroupFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onBackToParent() {
    }
    
    @Override
    public void onClose() {
    }
    
    @Override
    public void onPanelSlide(final float rotation) {
        // The callback and the arrow view are read from the fragment on every event and either may
        // be null, so each is checked on its own.
        final GroupCallback callback = this.fragment.callback;
        if (callback != null) {
            callback.onPanelSlide(rotation);
        }
        final ImageView arrowView = this.fragment.arrowView;
        if (arrowView != null) {
            // The slide value is scaled to degrees, so 0.5 turns the arrow 90 degrees and 1.0
            // turns it 180.
            arrowView.setRotation(rotation * 180.0f);
        }
    }
    
    @Override
    public void onPanelStateChanged(@NotNull final PanelState panelState) {
        final GroupCallback callback = this.fragment.callback;
        if (callback != null) {
            callback.onPanelStateChanged(panelState);
        }
    }
    
    @Override
    public void playAudio() {
    }
}
