package unnamed;

import com.zebra.lib.log.tags.ContainerTag;
import com.zebra.pedia.home.preorder.HomePreOrderFragment;

import org.json.JSONObject;

/** The pre-order page's VIP purchase-success action (first: the fragment, second: the purchase data). */
public final class PreOrderVipPurchaseSuccessTask implements Runnable {
    public final Object first;
    public final Object second;

    public PreOrderVipPurchaseSuccessTask(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HomePreOrderFragment homePreOrderFragment = (HomePreOrderFragment) this.first;
        JSONObject jSONObject = (JSONObject) this.second;
        TagProvider bizTag = homePreOrderFragment.getBizTag();
        TagProvider tagProvider = ContainerTag.NativeContainer;
        // The third part of the tag is a null String, so the joined text ends in "-null".
        Logger4.Logger2 logger = Logger4.tag(bizTag.getTag() + '-' + tagProvider.getTag() + '-' + ((String) null));
        logger.log("pediaVIPPurchaseSuccess: " + jSONObject);
        // The purchase is logged before the refresh, so the log line is written even if
        // the refresh fails.
        homePreOrderFragment.getViewModel().refresh();
        return;
    }
}
