/*
 * Handles a redeem-success message on a course pack sale page. It logs the payload, reads a pack
 * id from a nested JSON string, asks the activity's view model to reload that pack and reports
 * success through the return callback. Any Throwable from those steps is passed to the callback as
 * an error and logged.
 */
package unnamed;

import kotlin.Unit;

import com.vallenix.android.encyclopedia.episode.fragment.PediaWebAppFragment;
import com.vallenix.android.encyclopedia.pack.sale.activity.SaleCoursePackDetailActivity;
import com.vallenix.android.encyclopedia.pack.sale.viewmodel.SalePackDetailViewModel;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class RedeemSuccessRunnable implements Runnable {
    public final SaleCoursePackDetailActivity activity;
    public final JSONObject params;
    public final Function1 onReturn;

    public RedeemSuccessRunnable(SaleCoursePackDetailActivity saleCoursePackDetailActivity, JSONObject jSONObject, Function1 function1) {
        this.activity = saleCoursePackDetailActivity;
        this.params = jSONObject;
        this.onReturn = function1;
    }

    @Override
    public final void run() {
        Object result;
        SaleCoursePackDetailActivity saleCoursePackDetailActivity = this.activity;
        JSONObject jSONObject = this.params;
        Function1 function1 = this.onReturn;
        PediaLogHelper.INSTANCE.buildTag(saleCoursePackDetailActivity).d(StringConcat.of("pediaRedeemSuccess\uff0credeemInfo: ", jSONObject));
        // A null payload is only logged, and the callback is never invoked in that case.
        if (jSONObject != null) {
            // redeemInfo is itself a JSON string, so {"redeemInfo":"{\"packId\":\"12\"}"} yields
            // packId "12". A missing key gives an empty string, and parsing that throws, which
            // sends the error path.
            String optString = jSONObject.optString("redeemInfo");
            // Follows Kotlin's runCatching shape: result is Unit on success and a Result.Failure
            // wrapping the caught Throwable otherwise.
            try {
                String packId = new JSONObject(optString).optString("packId");
                SalePackDetailViewModel viewModel = saleCoursePackDetailActivity.getViewModel();
                viewModel.loadCoursePackInfo(packId);
                // This call is inside the try, so if the success callback itself throws, the
                // callback is then also given that error.
                function1.invoke(PediaWebAppFragment.createSuccessResult());
                result = Unit.INSTANCE;
            } catch (Throwable th) {
                result = ResultHelper.createFailure(th);
            }
            // Failure is detected by type: only a Result.Failure carries an exception, and Unit
            // yields null.
            Throwable exception = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
            if (exception != null) {
                CallbackHelper.onError(function1, exception);
                PediaLogHelper.INSTANCE.buildTag(saleCoursePackDetailActivity).e(exception, "parse redeemInfo failed");
            }
        }
    }
}
