/*
 * Routes clicks from several screens through one listener class. Each instance holds a target
 * object and an integer that picks the handler, and onClick casts the target and runs that
 * screen's click logic. The handlers cover closing a replay overlay, cancelling a dialog,
 * switching video tabs, picking a gender, hiding a play bar, a player control click and dismissing
 * an eye-protect prompt.
 */
package unnamed;

import kotlin.Unit;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallenix.android.encyclopedia.episode.view.PediaReplayView;
import com.vallenix.android.zebraenglish.fragment.VideoPlayFragment;
import com.vallenix.android.zebraenglish.profile.GenderPickDialog;
import com.vallenix.zebra.live.conan.large.ConanBaseLargeActivity;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.zebra.video.player.features.eyeprotect.EyeProtectFeature;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind selects the handler and target's type must match it: 0 replay view, 1 dialog, 2 video
 * fragment, 4 gender dialog, 5 large activity, 6 player control view, anything else (3 included:
 * the sample activity handles its own click) eye-protect feature. A mismatch throws ClassCastException.
 */
public final class SharedClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; it picks the switch branch in onClick.
     */
    public final int kind;
    public final Object target;

    public SharedClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PediaReplayView pediaReplayView = (PediaReplayView) this.target;
                int i2 = PediaReplayView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(pediaReplayView, "this$0");
                // The continue-replay callback is optional and skipped when null. It runs before
                // the view starts fading out.
                Function0<Unit> function03 = pediaReplayView.onContinueReplayClick;
                if (function03 != null) {
                    function03.invoke();
                }
                pediaReplayView.fadeOutAndHide();
                return;
            case 1:
                Dialog dialog = (Dialog) this.target;
                int i3 = DialogUtils.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // cancel, unlike dismiss, also fires the dialog's cancel listener.
                dialog.cancel();
                return;
            case 2:
                VideoPlayFragment videoPlayFragment = (VideoPlayFragment) this.target;
                VideoPlayFragment.Companion companion = VideoPlayFragment.Companion;
                Intrinsics.checkNotNullParameter(videoPlayFragment, "this$0");
                // Clicks while no URL is loaded do nothing.
                if (StringUtils.isEmpty(videoPlayFragment.getCurrentUrl())) {
                    return;
                }
                // The tab-highlighting branch below runs while a URL is loaded.
                if (!StringUtils.isEmpty(videoPlayFragment.getCurrentUrl())) {
                    // The selected tab gets the global_zebra color and the other text_005. Index 0
                    // highlights the first tab, and any other index highlights the second.
                    if (videoPlayFragment.selectedIndex == 0) {
                        TextView firstTab = videoPlayFragment.getFirstTabView();
                        if (firstTab != null) {
                            firstTab.setTextColor(videoPlayFragment.getResources().getColor(ColorResources.global_zebra));
                        }
                        TextView secondTab = videoPlayFragment.getSecondTabView();
                        if (secondTab != null) {
                            secondTab.setTextColor(videoPlayFragment.getResources().getColor(ColorResources.text_005));
                        }
                    } else {
                        TextView firstTab2 = videoPlayFragment.getFirstTabView();
                        if (firstTab2 != null) {
                            firstTab2.setTextColor(videoPlayFragment.getResources().getColor(ColorResources.text_005));
                        }
                        TextView secondTab2 = videoPlayFragment.getSecondTabView();
                        if (secondTab2 != null) {
                            secondTab2.setTextColor(videoPlayFragment.getResources().getColor(ColorResources.global_zebra));
                        }
                    }
                    ViewGroup tabContainer = videoPlayFragment.getTabContainer();
                    if (tabContainer != null) {
                        // 0 is View.VISIBLE.
                        tabContainer.setVisibility(0);
                    }
                    // Pauses playback only when it is not already paused, so repeated clicks do
                    // not pause twice.
                    if (videoPlayFragment.isPaused()) {
                        return;
                    }
                    videoPlayFragment.pausePlayback();
                    return;
                }
                return;
            case 4:
                GenderPickDialog genderPickDialog = (GenderPickDialog) this.target;
                int i5 = GenderPickDialog.DEFAULT;
                Intrinsics.checkNotNullParameter(genderPickDialog, "this$0");
                // Passes 2 to the selection action before dismissing, so the action runs while the
                // dialog is still showing.
                genderPickDialog.genderSelectedAction.invoke(2);
                genderPickDialog.dismiss();
                return;
            case 5:
                // Forwards the clicked view to the activity's static handler, which receives the
                // activity as well.
                ConanBaseLargeActivity.hidePlayBarOnClick((ConanBaseLargeActivity) this.target, view);
                return;
            case 6:
                StyledPlayerControlView.a((StyledPlayerControlView) this.target, view);
                return;
            default:
                EyeProtectFeature eyeProtectFeature = (EyeProtectFeature) this.target;
                Intrinsics.checkNotNullParameter(eyeProtectFeature, "this$0");
                eyeProtectFeature.onDetectDismiss();
                return;
        }
    }
}
