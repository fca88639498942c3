package unnamed;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

import com.vallenix.android.bizencyclopedia.catalog.unity.activity.PediaCatalogDetailVideoActivity;
import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.PediaCatalogKnowledgePanelFragment;
import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.PediaCatalogShareFragment;

public final class CatalogVideoCloseListener implements ResourceCloser {
    public final PediaCatalogDetailVideoActivity activity;

    public CatalogVideoCloseListener(PediaCatalogDetailVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void close() {
        PediaCatalogShareFragment pediaCatalogShareFragment = this.activity.shareFragment;
        boolean bl = pediaCatalogShareFragment != null && pediaCatalogShareFragment.hasPendingShare;
        if (bl) {
            if (pediaCatalogShareFragment != null) {
                pediaCatalogShareFragment.hasPendingShare = false;
            }
            FrameLayout catalogShareContainer = this.activity.getBinding().catalogShareContainer;
            PediaCatalogKnowledgePanelFragment pediaCatalogKnowledgePanelFragment = this.activity.knowledgePanelFragment;
            PediaCatalogShareFragment currentShareFragment = this.activity.shareFragment;
            boolean bl2 = pediaCatalogKnowledgePanelFragment != null && pediaCatalogKnowledgePanelFragment.isPanelExpanded() || currentShareFragment != null && currentShareFragment.hasPendingShare;
            this.activity.animatePanelTransition(catalogShareContainer, 0.0f, catalogShareContainer.getWidth(), 1.0f, 0.0f, 300L);
            if (!bl2) {
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                valueAnimator.setDuration(300L);
                valueAnimator.addUpdateListener(new VideoAnimationListener(this.activity));
                valueAnimator.start();
            }
            pediaCatalogKnowledgePanelFragment = this.activity.knowledgePanelFragment;
            if (pediaCatalogKnowledgePanelFragment != null) {
                pediaCatalogKnowledgePanelFragment.setPanelExpanded(true);
            }
        }
    }
}
