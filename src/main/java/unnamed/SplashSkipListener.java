/*
 * Click handler for the splash screen's close control. It logs an analytics event that carries the
 * splash id, writes a tagged log line, and then finishes the splash activity.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.frog.FrogUtilsKt;
import com.vallenix.android.zebraenglish.splash.SplashActivity;
import com.vallenix.android.zebraenglish.splash.data.Splash;
import com.zebra.android.common.util.ProductConfigManager;

import kotlin.Pair;

public final class SplashSkipListener implements View.OnClickListener {
    public final Splash splash;
    public final SplashActivity activity;

    public SplashSkipListener(Splash splash, SplashActivity splashActivity) {
        this.splash = splash;
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(View view) {
        Splash splash = this.splash;
        SplashActivity splashActivity = this.activity;
        int defaultFlag = SplashActivity.DEFAULT_FLAG;
        // Product 1311 builds send the event under a launch-page skip path keyed by launchid. All
        // other builds use a splash-screen cancel path keyed by taskid.
        if (ProductConfigManager.isProduct1311()) {
            Analytics.logEvent("/click/evaAppLaunchPage/skip", new Pair("launchid", splash.getId()));
        } else {
            FrogUtilsKt.logEvent("/click/SplashScreen/cancel", new Pair("taskid", splash.getId()));
        }
        BizTagProvider.buildTag(splashActivity).log("user click close button");
        splashActivity.finish();
    }
}
