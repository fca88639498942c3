package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.vallenix.android.zebraenglish.splash.SplashActivity;
import com.vallenix.android.zebraenglish.util.ui.ViewLayoutUtils;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class AppInfoBase {

    @NotNull
    public abstract Context getContext();

    @NotNull
    public abstract HttpDnsConfig getCacheStrategy();

    /**
     * A new File is built on each call from the store directory and getDirName().
     */
    public File getCacheDir() {
        return new File(DeviceUtils.getStoreDir(), getDirName());
    }

    public File getCacheFile(String str) {
        return new File(getCacheDir(), getFileName(str));
    }

    public abstract String getDirName();

    public abstract String getFileName(String str);

    public abstract boolean hasNotch(Window window);

    public abstract int getNotchHeight(Window window);

    public abstract boolean isNotchSupported();

    public abstract List getNotches(Activity activity);

    public AppInfoBase() {
    }

    /**
     * Any value other than 1 prepares the store directory first and then the cache directory.
     * getDirName() runs here before subclass fields are set, so it must not rely on them.
     */
    public AppInfoBase(int i) {
        if (i != 1) {
            Logger3.ensureCleanDirectory(DeviceUtils.getStoreDir());
            Logger3.ensureCleanDirectory(getCacheDir());
        }
    }

    public void applyNotchMargin(Activity activity, SalePagerCallbacks callback) {

        // Immersive mode is applied before the notch height is read.
        SystemUiHelper.applyImmersiveMode(activity.getWindow(), false);

        int notchHeight = getNotchHeight(activity.getWindow());
        if (callback != null) {
            getNotchHeight(activity.getWindow());
            hasNotch(activity.getWindow());

            // callback.owner must be a SplashActivity or a ClassCastException is thrown.
            SplashActivity splashActivity = (SplashActivity) callback.owner;
            // 仅在刘海高度大于 0 时调整关闭按钮的上边距
            Integer height = notchHeight;
            if (!(height > 0)) {
                height = null;
            }
            if (height != null) {
                TextView tvClose = splashActivity.getBinding().tvClose;
                // For example, 10dp at 3x density is 30px, plus an 80px notch gives a 110px top
                // margin.
                ViewLayoutUtils.setTopMargin(tvClose, ViewUtils2.dpToPx(10) + height);
            }

            // The height is logged even when it is 0 and no margin was changed.
            BizTagProvider.INSTANCE.buildTag(splashActivity).log(StringUtil2.concat("notch marginTop ", notchHeight));
        }
    }
}
