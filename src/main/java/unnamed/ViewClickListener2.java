/*
 * One click listener shared by several views, which picks its action by type: 0 selects the
 * switch's right side, 1 marks a card's click area as picture and fires the card's own click, 2
 * logs and dismisses a projection dialog, 3 passes to the failed-tip view's back handler, and any
 * other value passes to the offline downloading fragment. target must be of the type its case
 * casts to, or the click throws ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.vallenix.android.bizencyclopedia.catalog.unity.view.indicator.SwitchView;
import com.vallenix.android.encyclopedia.newhome.view.LiveCardItemView;
import com.vallenix.android.zebraenglish.projection.mirror.MirrorProjectionChooseDialog;
import com.vallenix.android.zebraenglish.ui.FailedTipView;
import com.zebra.pedia.offlineManager.fragment.OfflineDownloadingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener2 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ViewClickListener2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                SwitchView switchView = (SwitchView) this.target;
                Intrinsics.checkNotNullParameter(switchView, "this$0");
                switchView.selectRight();
                break;
            }
            case 1: {
                LiveCardItemView cardView = (LiveCardItemView) this.target;
                Intrinsics.checkNotNullParameter(cardView, "this$0");
                // clickArea is set before callOnClick so it already holds "picture" when the
                // card's click listener runs.
                cardView.clickArea = "picture";
                cardView.callOnClick();
                break;
            }
            case 2: {
                DialogFragment dialog = (MirrorProjectionChooseDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Logger4.tag("ProjectionManager").i("\u70b9\u51fb Dialog \u5185\u5bb9\u533a\u57df\u59161\uff0cdismiss Dialog");
                dialog.dismiss();
                break;
            }
            case 3:
                FailedTipView.onBackButtonClicked((FailedTipView) this.target, view);
                break;
            default:
                OfflineDownloadingFragment.onViewClick((OfflineDownloadingFragment) this.target, view);
                break;
        }
    }
}
