/*
 * Shared click listener that picks its action from kind: it closes the QR scan activity, opens the
 * mirror projection view's instruction page, or closes the device management activity. The owner
 * is cast without a check, so it must be the type its kind expects.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.misc.activity.PediaQrScanActivity;
import com.vallenix.android.zebraenglish.projection.mirror.MirrorProjectionView;
import com.zebra.android.common.base.YtkActivity;
import com.zebra.android.login.verify.device.manage.DeviceManageActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ClickAction implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    @Override
    public final void onClick(View view) {
        // Only kinds 0 and 2 have their own cases. Every other value, including 1, falls to the
        // default branch and treats owner as a DeviceManageActivity.
        switch (kind) {
            case 0:
                YtkActivity pediaQrScanActivity = (PediaQrScanActivity) owner;
                int flags = PediaQrScanActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(pediaQrScanActivity, "this$0");
                pediaQrScanActivity.finish();
                return;
            case 2:
                MirrorProjectionView mirrorProjectionView = (MirrorProjectionView) owner;
                int state = MirrorProjectionView.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(mirrorProjectionView, "this$0");
                mirrorProjectionView.openInstructionPage();
                return;
            default:
                YtkActivity deviceManageActivity = (DeviceManageActivity) owner;
                int code = DeviceManageActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(deviceManageActivity, "this$0");
                deviceManageActivity.finish();
        }
    }

    /**
     * Owner and kind are fixed here, and a mismatched pair only shows up as a ClassCastException
     * on the first click.
     */
    public ClickAction(Object object, int i) {
        super();
        kind = i;
        owner = object;
    }
}
