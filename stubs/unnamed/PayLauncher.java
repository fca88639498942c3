// Stand-in for the OPPO pay open SDK's pay entry (its launcher class, not served by any registry): hands
// the pre-order to the pay app, which answers with the pay result broadcast. Called members only.
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.oplus.pay.opensdk.model.PreOrderParameters;

public final class PayLauncher {
    /** The action the pay app takes pre-orders under. */
    public static final String ACTION_PAY = "com.oplus.pay.opensdk.action.PAY";

    /**
     * Starts the pay app with the order's token and fields; with no pay app installed this fails with
     * ActivityNotFoundException, which the caller reports back to the page.
     */
    public static void pay(Activity activity, PreOrderParameters parameters, boolean acrossScreen) {
        Intent intent = new Intent(ACTION_PAY);
        intent.putExtra("prePayToken", parameters.prePayToken);
        intent.putExtra("packageName", parameters.mPackageName);
        intent.putExtra("acrossScreen", acrossScreen ? "Y" : parameters.acrossScreen);
        intent.putExtra("attach", parameters.mAttach);
        intent.putExtra("autoOrderChannel", parameters.mAutoOrderChannel);
        intent.putExtra("channelId", parameters.mChannelId);
        intent.putExtra("countryCode", parameters.mCountryCode);
        intent.putExtra("currencyName", parameters.mCurrencyName);
        activity.startActivity(intent);
    }
}
