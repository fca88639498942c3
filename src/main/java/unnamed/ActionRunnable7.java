package unnamed;

import android.view.View;

import com.zebra.android.login.guide.ProfileGuideHelper;
import com.zebra.android.login.guide.RecommendAnimActivity;

/**
 * Runnable with two actions chosen by which; target must match that branch's type.
 */
public final class ActionRunnable7 implements Runnable {
    public final int which;
    public final Object target;

    public ActionRunnable7(Object target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.which) {
            case 0:
                ViewPopupAnimator.animatePopup((View) this.target);
                return;
            default:
                RecommendAnimActivity recommendAnimActivity = (RecommendAnimActivity) this.target;
                int i = RecommendAnimActivity.DEFAULT_FLAG;
                KotlinChecks.checkParameter(recommendAnimActivity, "this$0");
                // A finishing activity is skipped, so the guide is marked finished and finish is
                // called at most once per running activity.
                if (!recommendAnimActivity.isFinishing()) {
                    ProfileGuideHelper.INSTANCE.markGuideFinished();
                    recommendAnimActivity.finish();
                    return;
                }
                return;
        }
    }
}
