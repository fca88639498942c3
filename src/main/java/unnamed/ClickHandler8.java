/*
 * Routes a view click to one of three actions chosen by an integer type fixed at construction, and
 * casts the stored target to the class that action needs. Type 0 counts rapid taps on a login
 * fragment and submits its input after a burst. Type 3 logs the click and stops a mirror
 * projection. Any other type forwards the click and a Runnable to the live web app failure view.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import com.vallenix.android.zebraenglish.authlogin.activity.LoginGuidePhoneFragment;
import com.vallenix.android.zebraenglish.projection.mirror.MirrorProjectionView;
import com.vallenix.android.zebraenglish.projection.mirror.ProjectionManager;
import com.vallenix.zebra.live.conan.sale.webapp.LiveWebAppFailedView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler8 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0 or 3 falls to the default branch.
     */
    public final int type;
    /**
     * Must be a LoginGuidePhoneFragment for type 0, a MirrorProjectionView for type 3 and a
     * Runnable otherwise, or the cast in onClick throws ClassCastException.
     */
    public final Object target;

    public ClickHandler8(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                LoginGuidePhoneFragment loginGuidePhoneFragment = (LoginGuidePhoneFragment) this.target;
                int fragmentState = LoginGuidePhoneFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(loginGuidePhoneFragment, "");
                loginGuidePhoneFragment.clickTimes.add(Long.valueOf(SystemClock.elapsedRealtime()));
                // eight clicks within five seconds submit the current input
                if (loginGuidePhoneFragment.clickTimes.size() >= 8) {
                    loginGuidePhoneFragment.clickTimes = CollectionsKt.A0(CollectionsKt.v0(loginGuidePhoneFragment.clickTimes, 8));
                    // Compares two elapsedRealtime millisecond stamps against 5000; for example,
                    // taps at 1000 and 5800 differ by 4800, which passes.
                    if (CollectionsKt.a0(loginGuidePhoneFragment.clickTimes).longValue() - ((Number) CollectionsKt.Q(loginGuidePhoneFragment.clickTimes)).longValue() <= 5000) {
                        String inputText = loginGuidePhoneFragment.getInputText();
                        boolean hasInput = true;
                        // Empty input submits nothing and keeps the recorded timestamps, so the
                        // next tap checks the window again.
                        if (inputText.length() == 0) {
                            hasInput = false;
                        }
                        if (hasInput) {
                            loginGuidePhoneFragment.getViewModel().submitInput(inputText);
                        }
                        if (!hasInput) {
                            return;
                        }
                        // Clearing after a submit means another full burst of eight taps is needed
                        // before the next submission.
                        loginGuidePhoneFragment.clickTimes.clear();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                MirrorProjectionView mirrorProjectionView = (MirrorProjectionView) this.target;
                int viewState = MirrorProjectionView.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(mirrorProjectionView, "");
                mirrorProjectionView.getLogTree().log("Mirror projection entry click, projectionPlayState = "
                        + String.valueOf(ProjectionManager.INSTANCE.getPlayState().getValue()));
                // Reports the click and logs event 1 for the episode before the mirror is stopped.
                TvEventTracker.reportEpisodeProjectClick(mirrorProjectionView.episode);
                ProjectionLogger.instance.logEvent(1, mirrorProjectionView.episode);
                mirrorProjectionView.stopMirror();
                return;
            default:
                LiveWebAppFailedView.onFailedViewClick((Runnable) this.target, view);
                return;
        }
    }
}
