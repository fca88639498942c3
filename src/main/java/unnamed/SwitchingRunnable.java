/*
 * One Runnable that performs one of three posted tasks chosen by mode. Mode 0 reapplies a video
 * fragment's stored guideline percent, mode 1 hands a dialog to handlePostedTask, and any other
 * value requests focus on a verification input field.
 */
package unnamed;

import com.vallenix.android.encyclopedia.ai.fragment.PediaAiVideoFragment;
import com.vallenix.android.zebraenglish.dialog.VerifyParentDialogMain;
import com.zebra.android.ui.login.VerificationInput;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchingRunnable implements Runnable {
    public final Object target;
    public final int mode;

    @Override
    public final void run() {
        // target's runtime type must match mode, otherwise the cast in that branch throws
        // ClassCastException.
        switch (mode) {
        case 0:
            PediaAiVideoFragment fragment = (PediaAiVideoFragment) target;
            int i = PediaAiVideoFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.getBinding().bottomGuideLine.setGuidelinePercent(fragment.guidelinePercent);
            return;
        case 1:
            VerifyParentDialogMain.handlePostedTask((VerifyParentDialogMain) target);
            return;
        default:
            VerificationInput input = (VerificationInput) target;
            int i2 = VerificationInput.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(input, "this$0");
            input.binding.input.requestFocus();
            return;
        }
    }

    public SwitchingRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
