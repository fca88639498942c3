/*
 * Close action for the share panel of the catalog detail video screen. When the share fragment is
 * showing, it marks the fragment hidden and animates the share container from 0 to its width and
 * from 1 to 0 over 300 ms. Unless a panel still covers the screen, it also runs a 0-to-1 animation
 * through VideoAnimationListener, and then it tells the knowledge panel to select its item.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

import com.vallenix.android.bizencyclopedia.catalog.unity.activity.PediaCatalogDetailVideoActivity;
import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.PediaCatalogKnowledgePanelFragment;
import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.PediaCatalogShareFragment;

public final class ShareActionListener implements OnCloseListener {
    public final PediaCatalogDetailVideoActivity activity;

    public ShareActionListener(PediaCatalogDetailVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void close() {
        PediaCatalogShareFragment pediaCatalogShareFragment = this.activity.shareFragment;
        // Nothing happens when there is no share fragment or it is already hidden, so repeated
        // closes do nothing.
        boolean bl = pediaCatalogShareFragment != null && pediaCatalogShareFragment.isShowing();
        if (bl) {
            if (pediaCatalogShareFragment != null) {
                pediaCatalogShareFragment.setShowing(false);
            }
            FrameLayout catalogShareContainer = this.activity.getBinding().catalogShareContainer;
            PediaCatalogKnowledgePanelFragment pediaCatalogKnowledgePanelFragment = this.activity.knowledgePanelFragment;
            PediaCatalogShareFragment currentShareFragment = this.activity.shareFragment;
            // This is checked after the share fragment is marked hidden. A knowledge panel shown
            // at half height, or a share fragment that still reports showing, skips the 0-to-1
            // animation.
            boolean bl2 = pediaCatalogKnowledgePanelFragment != null && pediaCatalogKnowledgePanelFragment.isKnowledgePanelShowedHalf() || currentShareFragment != null && currentShareFragment.isShowing();
            this.activity.animatePanelTransition(catalogShareContainer, 0.0f, catalogShareContainer.getWidth(), 1.0f, 0.0f, 300L);
            if (!bl2) {
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                valueAnimator.setDuration(300L);
                valueAnimator.addUpdateListener(new VideoAnimationListener(this.activity));
                valueAnimator.start();
            }
            pediaCatalogKnowledgePanelFragment = this.activity.knowledgePanelFragment;
            // This runs whether or not the animation was skipped, and only when a knowledge panel
            // exists.
            if (pediaCatalogKnowledgePanelFragment != null) {
                pediaCatalogKnowledgePanelFragment.onItemSelected(true);
            }
        }
    }
}
