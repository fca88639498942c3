/*
 * Runnable that picks one of three tasks by an integer kind and casts its target object to match.
 * Kind 0 quits a HandlerThread safely, kind 1 runs a video view's delayed task, and any other
 * value finishes a permission request.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.HandlerThread;

import com.vallenix.zebra.live.module.large.videomic.oneone.view.ReplayOneOneVideoMicModuleView;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable5 implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable5(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((HandlerThread) this.target).quitSafely();
                return;
            case 1:
                ReplayOneOneVideoMicModuleView.runDelayedTask((ReplayOneOneVideoMicModuleView) this.target);
                return;
            default:
                // The permission branch casts the target to PermissionFragment; a target of
                // another type throws ClassCastException.
                PermissionFragment permissionFragment = (PermissionFragment) this.target;
                PermissionResultListener permissionResultListener = PermissionFragment.resultListener;
                Fragment fragment = (Fragment) permissionFragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Activity activity = fragment.getActivity();
                // With no activity the method returns early, so the static listener is neither
                // called nor cleared.
                if (activity == null) {
                    return;
                }
                boolean granted = PermissionUtils.isGranted(activity);
                String message = Intrinsics.stringPlus("PermissionFragment onActivityResult: ", Boolean.valueOf(granted));
                Intrinsics.checkNotNullParameter(message, "msg");
                Intrinsics.checkNotNullParameter(message.toString(), "msg");
                PermissionResultListener currentListener = PermissionFragment.resultListener;
                if (currentListener != null) {
                    currentListener.permissionResult(granted);
                }
                // The static listener is cleared after use, so it fires at most once per request.
                PermissionFragment.resultListener = null;
                // commitAllowingStateLoss lets the fragment be removed even after the host's state
                // has been saved.
                fragment.getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                return;
        }
    }
}
