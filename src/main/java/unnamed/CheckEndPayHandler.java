/*
 * Pre-order step that logs a "CheckEnd" marker through PayLogger and then hands the given resource
 * straight to resultCallback, without calling payCallback.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.oplus.pay.opensdk.model.PreOrderParameters;
import com.oplus.pay.opensdk.utils.Resource;

public class CheckEndPayHandler implements PreOrderLauncher {
    @Override
    public void launch(Context context, PreOrderParameters preOrderParameters, Resource<Intent> resource, final PayCallback payCallback, ResultCallback resultCallback) {
        PayLogger.log("CheckEnd");
        resultCallback.onResult(resource);
    }
}
