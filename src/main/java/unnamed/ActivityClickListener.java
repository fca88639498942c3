/*
 * Routes a click to one of three static handlers chosen by id. The three shared instances let
 * callers reuse one listener per handler instead of creating one per view.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.misc.activity.AboutActivity;
import com.zebra.android.ui.demo.activity.ToastDemoActivity;
import com.zebra.pedia.home.preorder.dialog.PreOrderCouponSuccessDialog;

public final class ActivityClickListener implements View.OnClickListener {

    @Override
    public final void onClick(final View view) {
        switch (this.id) {
            case 0:
	            AboutActivity.onUpdateClicked(view);
	            return;
            case 1:
	            ToastDemoActivity.onSystemToastClick(view);
	            return;
            // Any id other than 0 and 1 reaches the coupon card handler, so a new constructor id
            // would fall through to it.
            default:
	            PreOrderCouponSuccessDialog.onCardClick(view);
	            return;
        }
    }

    public final int id;

    public static final ActivityClickListener ABOUT_UPDATE = new ActivityClickListener(0);
    public static final ActivityClickListener TOAST_DEMO = new ActivityClickListener(1);
    public static final ActivityClickListener COUPON_CARD = new ActivityClickListener(2);

    public ActivityClickListener(int id) {
        super();
        this.id = id;
    }

}
