package unnamed;

import com.vallenix.android.encyclopedia.pack.sale.event.PurchaseRefreshEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Shared by the sale web page's purchase, VIP purchase and redeem success calls: it posts a
 * PurchaseRefreshEvent, so the open course pack screens reload their purchase state.
 */
public final class PurchaseSuccessRunnable implements Runnable {
    public static final PurchaseSuccessRunnable INSTANCE = new PurchaseSuccessRunnable();

    private PurchaseSuccessRunnable() {
    }

    @Override
    public void run() {
        EventBus.getDefault().post(new PurchaseRefreshEvent(true));
    }
}
