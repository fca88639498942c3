/*
 * Routes a view click to one of five actions chosen by an int code, each acting on one target
 * object captured at construction. A single listener class thus serves a dialog, a video fragment,
 * a plain callback, an avatar dialog and an activity.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.dialog.BaseCommonDialog;
import com.vallenix.android.zebraenglish.fragment.VideoPlayFragment;
import com.vallenix.android.zebraenglish.presenter.eyeprotect.IEyeProtectPresenter;
import com.vallenix.android.zebraenglish.profile.SelectAvatarDialog;
import com.vallenix.zebra.live.conan.large.ConanBaseLargeActivity;

import kotlin.jvm.functions.Function0;

/**
 * type picks the branch, and target must match the type that branch casts to. Any type of 5 or
 * more does nothing: the toast sample's click is handled in ToastDemoActivity itself.
 */
public final class DispatchClickListener2 implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * Arguments come target first, then the type code.
     */
    public DispatchClickListener2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                BaseCommonDialog commonDialog = (BaseCommonDialog) obj;
                int dialogFlag = BaseCommonDialog.RESULT_POSITIVE;
                KotlinChecks.checkNotNullParameter(commonDialog, "this$0");
                // The dialog's work is deferred through runWhenResumed with a DispatchRunnable5
                // tagged 1, rather than run directly in the click.
                commonDialog.runWhenResumed(new DispatchRunnable5(commonDialog, 1));
                return;
            case 1:
                VideoPlayFragment videoPlayFragment = (VideoPlayFragment) obj;
                VideoPlayFragment.Companion companion = VideoPlayFragment.companion;
                KotlinChecks.checkNotNullParameter(videoPlayFragment, "this$0");
                // dismissingDetect is true only while the two calls below run, and is reset right
                // after them.
                videoPlayFragment.dismissingDetect = true;
                IEyeProtectPresenter iEyeProtectPresenter = videoPlayFragment.eyeProtectPresenter;
                // With no presenter attached, only onEyeProtectDismissed(1) runs.
                if (iEyeProtectPresenter != null) {
                    iEyeProtectPresenter.dismissDetect();
                }
                videoPlayFragment.onEyeProtectDismissed(1);
                videoPlayFragment.dismissingDetect = false;
                return;
            case 2:
                Function0 action = (Function0) obj;
                KotlinChecks.checkNotNullParameter(action, "$action");
                // The Function0 is invoked with no arguments, and its result is dropped.
                action.invoke();
                return;
            case 3:
                // Cases 3 and 4 pass both the target and the clicked view to static helpers on the
                // target's class.
                SelectAvatarDialog.onCameraClick((SelectAvatarDialog) obj, view);
                return;
            case 4:
                ConanBaseLargeActivity.hidePlayBarOnTap((ConanBaseLargeActivity) obj, view);
                return;
        }
    }
}
