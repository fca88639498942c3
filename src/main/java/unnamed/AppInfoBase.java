/*
 * Abstract base whose subclasses report a window's notch presence, height and notch list, which
 * applyNotchMargin uses to lower the splash screen's close button below the notch. It applies
 * immersive mode, reads the height, then adjusts and logs only when a callback is given.
 */
package unnamed;

import android.app.Activity;
import android.view.Window;
import android.widget.TextView;

import com.vallenix.android.zebraenglish.splash.SplashActivity;
import com.vallenix.android.zebraenglish.util.ui.ViewLayoutUtils;

import java.util.List;

public abstract class AppInfoBase {

    public abstract boolean hasNotch(Window window);

    public abstract int getNotchHeight(Window window);

    public abstract List getNotches(Activity activity);

    public AppInfoBase() {
    }

    public void applyNotchMargin(Activity activity, SplashPageHost callback) {

        SystemUiHelper.applyImmersiveMode(activity.getWindow(), false);

        int notchHeight = getNotchHeight(activity.getWindow());
        // A null callback skips everything after immersive mode, so the height is read but not
        // used.
        if (callback != null) {
            getNotchHeight(activity.getWindow());
            hasNotch(activity.getWindow());

            // callback must be a SplashActivity or a ClassCastException is thrown.
            SplashActivity splashActivity = (SplashActivity) callback;
            // 仅在刘海高度大于 0 时调整关闭按钮的上边距
            Integer height = notchHeight;
            // A height of zero or less becomes null and the margin is left alone. For example, 80
            // gives a top margin of dpToPx(10) + 80.
            if (!(height > 0)) {
                height = null;
            }
            if (height != null) {
                TextView tvClose = splashActivity.getBinding().tvClose;
                ViewLayoutUtils.setTopMargin(tvClose, ViewUtils2.dpToPx(10) + height);
            }

            // The raw height is logged even when it is zero and no margin was set.
            BizTagProvider.INSTANCE.buildTag(splashActivity).log(StringUtil2.concatInt("notch marginTop ", notchHeight));
        }
    }
}
