/*
 * One Runnable class covers several deferred actions. actionId picks the branch, and target is
 * cast to that branch's type, so a mismatched pair throws ClassCastException when run.
 */
package unnamed;

import android.content.Context;

import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.PediaBigCatalogDetailFragment;
import com.vallenix.zebra.live.module.large.videomic.VideoMicLivePresenter;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.heytap.mspsdk.core.crash.AppCrashManager;

public final class RunnableActionDispatcher implements Runnable {
    public final int actionId;
    public final Object target;

    public RunnableActionDispatcher(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.actionId) {
            case 0:
                PediaBigCatalogDetailFragment pediaBigCatalogDetailFragment = (PediaBigCatalogDetailFragment) this.target;
                int i = PediaBigCatalogDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(pediaBigCatalogDetailFragment, "");
                // Case 0 calls updateTitlePosition with 1.0f and true on the catalog fragment.
                pediaBigCatalogDetailFragment.updateTitlePosition(1.0f, true);
                return;
            case 1:
                // Case 1 shows the mic failure toast for the given presenter.
                VideoMicLivePresenter.showMicFailToast((VideoMicLivePresenter) this.target);
                return;
            case 2:
                StyledPlayerControlView.b((StyledPlayerControlView) this.target);
                return;
            // Any actionId other than 0, 1 or 2 ends here, where target must be a Context.
            default:
                AppCrashManager.b((Context) this.target);
                return;
        }
    }
}
