package unnamed;

import android.view.View;

import com.vallenix.zebra.live.conan.sale.webapp.LiveWebAppView;

/**
 * One shared listener class whose action code chooses the click target.
 */
public final class ClickRouter implements View.OnClickListener {

    public static final ClickRouter LIVE_WEB_APP_CLICK = new ClickRouter(1);
    // Every action code goes to the live web app view
    public final int action;

    public ClickRouter(int i) {
        this.action = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every code, not just 1, goes to the loading-background click.
        switch (this.action) {
            default:
                LiveWebAppView.onLoadingBgClick(view);
                return;
        }
    }
}
