/*
 * Runs one of seven deferred actions, chosen by the integer type code given at construction, on a
 * stored target object. Each case casts the target to the class that case expects.
 */
package unnamed;

import android.content.Context;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDelegate;

import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.PediaCatalogKnowledgePanelFragment;
import com.vallenix.android.encyclopedia.ai.activity.HDPediaAiWebAppActivity;
import com.vallenix.android.encyclopedia.newhome.view.HomePushBannerView;
import com.vallenix.android.zebraenglish.dialog.BaseCommonDialog;
import com.vallenix.android.zebraenglish.dialog.FullPicDialog;
import com.vallenix.zebra.live.conan.large.ConanLargeReplayActivity;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

/**
 * The type code fixes the action for the lifetime of the instance, so one instance always does the
 * same thing each time it runs.
 */
public final class DispatchRunnable16 implements Runnable {
    /**
     * Values 0 to 5 select the named cases; any other value falls to the default case.
     */
    public final int type;

    /**
     * Must be an instance of the class the chosen case casts to, or run throws ClassCastException.
     */
    public final Object target;

    public DispatchRunnable16(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int defaultState3;
        switch (this.type) {
            case 0:
                AppCompatDelegate.b((Context) this.target);
                return;
            case 1:
                PediaCatalogKnowledgePanelFragment.runDeferred((PediaCatalogKnowledgePanelFragment) this.target);
                return;
            case 2:
                FrameLayout frameLayout = (FrameLayout) this.target;
                int i = HDPediaAiWebAppActivity.DEFAULT_STATE2;
                Intrinsics.checkNotNullParameter(frameLayout, "$this_apply");
                // Moves the frame one full width to the right, using the root view's width once it
                // is above 0 and the screen width before layout.
                frameLayout.setTranslationX(frameLayout.getRootView().getWidth() > 0 ? frameLayout.getRootView().getWidth() : DimenUtils.getScreenWidth());
                return;
            case 3:
                HomePushBannerView homePushBannerView = (HomePushBannerView) this.target;
                Regex regex = HomePushBannerView.highlightRegex;
                Intrinsics.checkNotNullParameter(homePushBannerView, "this$0");
                // The pending task reference is cleared first, so the banner no longer counts this
                // show as pending once it starts.
                homePushBannerView.pendingShowTask = null;
                // Starts the banner 20 px above its own top edge: a 100-px banner starts at -120,
                // then animates to 0 and full opacity over 450 ms, and the end action runs
                // LayoutTask with code 3.
                homePushBannerView.setTranslationY(-(homePushBannerView.getHeight() + 20.0f));
                homePushBannerView.animate().translationY(0.0f).alpha(1.0f).setDuration(450L).setInterpolator(new DecelerateInterpolator(2.0f)).setListener(null).withEndAction(new LayoutTask(homePushBannerView, 3)).start();
                return;
            case 4:
                BaseCommonDialog fullPicDialog = (FullPicDialog) this.target;
                defaultState3 = FullPicDialog.DEFAULT_FULL_PIC_FLAG;
                Intrinsics.checkNotNullParameter(fullPicDialog, "this$0");
                // Closes the dialog through its negative-click path.
                fullPicDialog.onNegativeClick();
                return;
            case 5:
                ConanLargeReplayActivity.showLoadingDelayed((ConanLargeReplayActivity) this.target);
                return;
            default:
                com.hihonor.push.sdk.c.b((com.hihonor.push.sdk.c) this.target);
                return;
        }
    }
}
