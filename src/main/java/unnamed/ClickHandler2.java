/*
 * Dispatches a click by type. For 1 it opens the mirror projection instructions. For 2 it logs the
 * click and hides a MirrorProjectionHandler's right panel. Otherwise it shows a toast, appends a
 * pending-payment status line to the pay demo activity's order text, and shows a second toast.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.vallenix.android.zebraenglish.projection.mirror.MirrorProjectionEntryViewHolder;
import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;
import com.vallenix.android.zebraenglish.webapp.projection.MirrorProjectionHandler;
import com.zebra.pedia.oppo.OppoPayDemoActivity;


import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves three unrelated screens; the type passed to the constructor picks which
 * target cast and action run.
 */
public final class ClickHandler2 implements View.OnClickListener {

    /**
     * Picks the branch in onClick and must match target's runtime class, or the cast there throws
     * ClassCastException.
     */
    public final int type;

    /**
     * Held as Object and cast on each click; a null target passes the cast but fails the not-null
     * check that follows.
     */
    public final Object target;

    public ClickHandler2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 1:
                MirrorProjectionEntryViewHolder mirrorProjectionEntryViewHolder = (MirrorProjectionEntryViewHolder) this.target;
                Intrinsics.checkNotNullParameter(mirrorProjectionEntryViewHolder, "this$0");
                mirrorProjectionEntryViewHolder.openInstructions();
                return;
            case 2:
                MirrorProjectionHandler mirrorProjectionHandler = (MirrorProjectionHandler) this.target;
                Intrinsics.checkNotNullParameter(mirrorProjectionHandler, "this$0");
                BizTagProvider.builder.buildTag(mirrorProjectionHandler).log("projectionRightPanel rightPanelContainer click");
                ViewUtilsKt.gone(mirrorProjectionHandler.rightPanelContainer);
                return;
            // Every type other than 1 and 2 lands here, so an unexpected value is treated as
            // the pay demo activity.
            default:
                OppoPayDemoActivity oppoPayDemoActivity = (OppoPayDemoActivity) this.target;
                int i2 = OppoPayDemoActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(oppoPayDemoActivity, "this$0");
                // A duration of 0 is Toast.LENGTH_SHORT, as is the second toast.
                Toast.makeText(oppoPayDemoActivity, "正在查询订单状态...", 0).show();
                TextView orderInfoView = oppoPayDemoActivity.tvOrderInfo;
                // tvOrderInfo is late-initialized, so a click before it is set throws an
                // uninitialized-property exception instead of a NullPointerException.
                if (orderInfoView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvOrderInfo");
                    throw null;
                }
                // Builds on the current text, so each click adds another status line; for example,
                // text "A" becomes "A", a blank line, then the status line.
                String orderInfo = ((Object) orderInfoView.getText()) + "\n\n订单状态: 待支付";
                TextView orderInfoView2 = oppoPayDemoActivity.tvOrderInfo;
                if (orderInfoView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvOrderInfo");
                    throw null;
                }
                orderInfoView2.setText(orderInfo);
                Toast.makeText(oppoPayDemoActivity, "查询完成", 0).show();
                return;
        }
    }
}
