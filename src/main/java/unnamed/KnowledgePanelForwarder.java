/*
 * Panel listener that relays slide and state-change events to the owning fragment's own listener,
 * when one is set, and turns the slide offset into a rotation of the fragment's arrow icon. The
 * back, close and audio callbacks have empty bodies.
 */
package unnamed;

import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.KnowledgePanelListener;
import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.PanelState;
import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.PediaCatalogKnowledgePanelFragment;
import com.vallenix.android.pediacatalog.databinding.FragmentPediaCatalogKnowledgePanelBinding;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class KnowledgePanelForwarder implements KnowledgePanelListener {
    public final PediaCatalogKnowledgePanelFragment fragment;

    public KnowledgePanelForwarder(PediaCatalogKnowledgePanelFragment pediaCatalogKnowledgePanelFragment) {
        this.fragment = pediaCatalogKnowledgePanelFragment;
    }

    @Override
    public void onBackToParent() {
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onPanelSlide(float f) {
        // The fragment's listener is read again on every event, so replacing or clearing it takes
        // effect on the next call.
        KnowledgePanelListener knowledgePanelListener = this.fragment.getListener();
        if (knowledgePanelListener != null) {
            knowledgePanelListener.onPanelSlide(f);
        }
        FragmentPediaCatalogKnowledgePanelBinding fragmentPediaCatalogKnowledgePanelBinding = this.fragment.binding;
        if (fragmentPediaCatalogKnowledgePanelBinding != null) {
            // The offset maps linearly to degrees: 0 gives 0, 0.5 gives 90 and 1 gives a full 180
            // flip.
            fragmentPediaCatalogKnowledgePanelBinding.arrowIv.setRotation(f * 180.0f);
            return;
        }
        // Reached only when binding was never set. This call throws the uninitialized-property
        // exception, and the throw after it only ends the method for the compiler.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onPanelStateChanged(@NotNull PanelState panelState) {
        KnowledgePanelListener knowledgePanelListener = this.fragment.getListener();
        if (knowledgePanelListener != null) {
            knowledgePanelListener.onPanelStateChanged(panelState);
        }
    }

    @Override
    public void playAudio() {
    }
}
