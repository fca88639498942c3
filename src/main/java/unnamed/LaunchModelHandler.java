/*
 * Handles the launch-model response; each of its three paths ends by passing one model string to
 * LaunchModelChecker.saveLaunchModel with the stored checker and Context.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.oplus.pay.opensdk.eum.PayLaunchModelEnum;
import com.oplus.pay.opensdk.model.response.LaunchModelResponse;

import java.util.Random;

/**
 * Picks the launch model from the server route config by random sampling,
 * falling back to the PAY model.
 */
public class LaunchModelHandler implements LaunchModelChecker.LaunchCallback {

    public final LaunchModelChecker callback;
    public final Context context;

    public LaunchModelHandler(LaunchModelChecker callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onLaunchModelResponse(LaunchModelResponse response) {
        final LaunchModelResponse.AppRouteConfigResDTO model = response.appRouteConfigResDTO;
        // Returning early when installedTotal is 0 also keeps nextInt below from receiving a bound
        // of 0, which it rejects with an exception.
        if(TextUtils.isEmpty(model.launchModel) || model.installedTotal == 0) {
            LaunchModelChecker.saveLaunchModel(callback, context, PayLaunchModelEnum.PAY.model);
            return;
        }
        // Example: numerator 1, denominator 4 and installedTotal 100 give ratePercent 0.25 and
        // maxRandomRate 25; randomRate is uniform over 0 to 99, so the values 0 to 24 pick the
        // server model, about one call in four.
        final double ratePercent = 1.0 * model.numerator / model.denominator;
        final int maxRandomRate = (int) (model.installedTotal * ratePercent);
        final Random random = new Random();
        final int randomRate = random.nextInt(model.installedTotal);
        PayLogger.log("ratePercent:" + ratePercent);
        PayLogger.log("maxRandomRate:" + maxRandomRate);
        PayLogger.log("randomRate:" + randomRate);
        if (randomRate < maxRandomRate) {
            LaunchModelChecker.saveLaunchModel(callback, context, model.launchModel);
        } else {
            LaunchModelChecker.saveLaunchModel(callback, context, PayLaunchModelEnum.PAY.model);
        }
    }
}
