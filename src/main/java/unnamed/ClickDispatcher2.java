/*
 * One click listener shared by several views. The id given at construction picks the handler that
 * runs and the type that target is cast to. Ids 0 to 3 have their own branches, and any other id
 * goes to the collapse-icon handler, so an id paired with the wrong target throws
 * ClassCastException.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.encyclopedia.newhome.view.LiveCardItemView;
import com.vallenix.android.zebraenglish.dialog.VerifyParentDialogSpeaking;
import com.vallenix.android.zebraenglish.projection.mirror.MirrorProjectionEntryViewHolder;
import com.vallenix.android.zebraenglish.webapp.fragment.ZebraWebAppEmptyFullScreenView;
import com.vallenix.zebra.live.module.large.videomic.oneone.view.ReplayOneOneVideoMicModuleView$collapseIconAbstract$1;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher2 implements android.view.View.OnClickListener {
    public final int $r8$classId;
    public final Object target;

    /**
     * The id and target must match a branch of onClick, and neither is checked here.
     */
    public ClickDispatcher2(Object obj, int i) {
        this.$r8$classId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.$r8$classId) {
            case 0:
                LiveCardItemView liveCardItemView = (LiveCardItemView) this.target;
                int i = LiveCardItemView.$r8$clinit;
                // Throws if target is null, before any field is touched.
                Intrinsics.checkNotNullParameter(liveCardItemView, "this$0");
                // clickArea is set before callOnClick so that the card's own click handling sees
                // that the coupon area was tapped.
                liveCardItemView.clickArea = "coupon";
                liveCardItemView.callOnClick();
                return;
            case 1:
                VerifyParentDialogSpeaking verifyParentDialogSpeaking = (VerifyParentDialogSpeaking) this.target;
                int i2 = VerifyParentDialogSpeaking.$r8$clinit;
                Intrinsics.checkNotNullParameter(verifyParentDialogSpeaking, "this$0");
                verifyParentDialogSpeaking.dismiss();
                // The listener is read after dismiss(). With none set, the dialog just closes.
                VisibilityListener2 listener = verifyParentDialogSpeaking.dismissListener;
                if (listener != null) {
                    listener.onClose();
                }
                return;
            case 2:
                MirrorProjectionEntryViewHolder.onMirrorEntryClick((MirrorProjectionEntryViewHolder) this.target, v);
                return;
            case 3:
                Function1 function1 = (Function1) this.target;
                int i3 = ZebraWebAppEmptyFullScreenView.$r8$clinit;
                // The clicked view is passed straight to the stored function.
                function1.invoke(v);
                return;
            default:
                ReplayOneOneVideoMicModuleView$collapseIconAbstract$1.onCollapseIconClick((ReplayOneOneVideoMicModuleView$collapseIconAbstract$1) this.target, v);
                return;
        }
    }
}
