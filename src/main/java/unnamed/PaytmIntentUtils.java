/*
 * Builds an explicit Intent that opens an installed payment app to pay the order described by
 * Pay8Data. It chooses between two launch activities and extra layouts according to the app's
 * installed version. getPaytmVersion reads that version from PackageManager and returns null when
 * the package is absent; createPaytmIntent turns that null into a RuntimeException, so callers
 * must handle the exception or check the version first. Both methods log under the same Purchase
 * and NativeContainer tag.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.vallenix.android.zebraenglish.web.data.Pay8Data;
import com.zebra.lib.log.tags.BizTag;
import com.zebra.lib.log.tags.ContainerTag;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaytmIntentUtils {

    @NotNull
    public static final Intent createPaytmIntent(@NotNull Context context, @NotNull Pay8Data pay8Data) {
        String versionName = getPaytmVersion(context);
        if (versionName == null) {
            throw new RuntimeException("get version failed");
        }
        BizTag bizTag = BizTag.Purchase;
        ContainerTag containerTag = ContainerTag.NativeContainer;
        StringBuilder builder = new StringBuilder();
        FrogEventUtil.appendTags(bizTag, builder, '-', containerTag, '-');
        Logger.tag(builder.append((String) null).toString()).log("TM Version: " + versionName);
        Intent intent;
        // Only versions comparing below 8.6.0, such as 8.5.2, take this branch; all others use the
        // payment activity with flat extras.
        if (VersionUtils.compareVersions(versionName, "8.6.0", false) < 0) {
            Bundle bundle = new Bundle();
            // The legacy layout nests the order fields in a "bill" bundle with the amount as a
            // double; parseDouble throws NumberFormatException for a non-numeric amount such as ""
            // before any intent exists.
            bundle.putDouble("nativeSdkForMerchantAmount", Double.parseDouble(pay8Data.getAmount()));
            bundle.putString("orderid", pay8Data.getOrderId());
            bundle.putString("txnToken", pay8Data.getTxnToken());
            bundle.putString("mid", pay8Data.getMid());
            intent = new Intent();
            intent.setComponent(new ComponentName("net.one97.paytm", "net.one97.paytm.AJRJarvisSplash"));
            intent.putExtra("paymentmode", 2);
            intent.putExtra("bill", bundle);
        } else {
            intent = new Intent();
            intent.setComponent(new ComponentName("net.one97.paytm", "net.one97.paytm.AJRRechargePaymentActivity"));
            intent.putExtra("paymentmode", 2);
            intent.putExtra("enable_paytm_invoke", true);
            intent.putExtra("paytm_invoke", true);
            // Here the amount is passed as its original string without parsing, and the order
            // fields sit directly on the intent.
            intent.putExtra("price", pay8Data.getAmount());
            intent.putExtra("nativeSdkEnabled", true);
            intent.putExtra("orderid", pay8Data.getOrderId());
            intent.putExtra("txnToken", pay8Data.getTxnToken());
            intent.putExtra("mid", pay8Data.getMid());
        }
        return intent;
    }

    @Nullable
    public static final String getPaytmVersion(@NotNull Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // A missing package raises NameNotFoundException, which is logged and turned into a
            // null result.
            PackageInfo packageInfo = packageManager.getPackageInfo("net.one97.paytm", 1);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            BizTag bizTag = BizTag.Purchase;
            ContainerTag containerTag = ContainerTag.NativeContainer;
            StringBuilder builder = new StringBuilder();
            FrogEventUtil.appendTags(bizTag, builder, '-', containerTag, '-');
            Logger.Tree logger = Logger.tag(builder.append((String) null).toString());
            logger.error(e);
            return null;
        }
    }
}
