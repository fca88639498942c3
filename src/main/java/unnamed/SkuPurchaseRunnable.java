/*
 * Handles a purchase-success payload for the course pack sale page. It parses the purchaseInfo
 * field as a JSON array of strings, stores them in the view model and reports the outcome. It then
 * answers the onReturn callback with either a success result or the caught error. A null payload
 * is only logged, and onReturn is not invoked for it.
 */
package unnamed;

import kotlin.Unit;

import com.vallenix.android.encyclopedia.episode.fragment.PediaWebAppFragment;
import com.vallenix.android.encyclopedia.pack.sale.activity.SaleCoursePackDetailActivity;

import java.util.ArrayList;

import kotlin.Result;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SkuPurchaseRunnable implements Runnable {
    public final SaleCoursePackDetailActivity activity;
    public final JSONObject json;
    public final Function1 onReturn;

    public SkuPurchaseRunnable(SaleCoursePackDetailActivity saleCoursePackDetailActivity, JSONObject jSONObject, Function1 function1) {
        this.activity = saleCoursePackDetailActivity;
        this.json = jSONObject;
        this.onReturn = function1;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SaleCoursePackDetailActivity activity = this.activity;
        JSONObject json = this.json;
        Function1 onReturn = this.onReturn;
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullParameter(onReturn, "$onReturn");
        LoggerProvider.INSTANCE.get(activity).info("pediaPurchaseSuccess\uff0cpurchaseInfo:" + json);
        if (json != null) {
            // A missing key makes optString yield text that the JSONArray constructor cannot
            // parse, so that case ends in the failure path.
            String purchaseInfo = json.optString("purchaseInfo");
            Object result;
            try {
                JSONArray jsonArray = new JSONArray(purchaseInfo);
                ArrayList<String> list = new ArrayList<>();
                int length = jsonArray.length();
                for (int i = 0; i < length; i++) {
                    // Elements that are not strings are converted to their string form by
                    // optString.
                    String item = jsonArray.optString(i);
                    Intrinsics.checkNotNullExpressionValue(item, "jsonArray.optString(i)");
                    list.add(item);
                }
                activity.getViewModel().setPurchasedItems(list);
                activity.getViewModel().purchaseReporter.reportPurchaseInfo(purchaseInfo, true);
                onReturn.invoke(PediaWebAppFragment.successResult());
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                result = ResultFactory.createFailure(e);
            }
            Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
            if (error != null) {
                activity.getViewModel().purchaseReporter.reportPurchaseInfo(purchaseInfo, false);
                ReturnCallbacks.invokeError(onReturn, error);
                LoggerProvider.INSTANCE.get(activity).error(error, "parse spuSkuJson failed");
            }
        }
    }
}
