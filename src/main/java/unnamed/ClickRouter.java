package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.misc.activity.LearnSettingActivity;
import com.vallenix.zebra.live.conan.sale.webapp.LiveWebAppView;

/**
 * One shared listener class whose action code chooses the click target.
 */
public final class ClickRouter implements View.OnClickListener {

    public static final ClickRouter LEARN_SETTING_CLICK = new ClickRouter(0);

    public static final ClickRouter LIVE_WEB_APP_CLICK = new ClickRouter(1);
    // 0 targets the learn settings screen, anything else the live web app view
    public final int action;

    public ClickRouter(int i) {
        this.action = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 opens app settings; every other code, not just 1, goes to the loading-background
        // click.
        switch (this.action) {
            case 0:
                LearnSettingActivity.openAppSettings(view);
                return;
            default:
                LiveWebAppView.onLoadingBgClick(view);
                return;
        }
    }
}
