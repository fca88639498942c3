/*
 * A single click listener that branches on kind. Kind 1 records an analytics event with
 * projectmode 2 and opens a fixed web page through the router; every other kind hands the target
 * and view to UpgradeDialog.c.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.router.ZebraActivityRouter;
import com.oplus.pay.opensdk.download.ui.UpgradeDialog;

import kotlin.Pair;

public final class ClickHandler5 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Target is read only in the default branch, so kind 1 works with any target object.
     */
    public ClickHandler5(Object object, int i) {
        this.kind = i;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                Pair[] params = new Pair[1];
                params[0] = new Pair<>("projectmode", 2);
                Analytics.track("/click/SearchTV/instructionButton", params);
                ZebraActivityRouter.INSTANCE.openUrl("http://pages.example/web-page/10013");
                return;
            }
            // Any kind other than 1 expects an UpgradeDialog as the target.
            default:
                UpgradeDialog.c((UpgradeDialog) this.target, view);
                return;
        }
    }
}
