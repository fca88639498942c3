/*
 * Contract for starting a pre-order flow from a context with order parameters and an intent
 * wrapped in a resource. Results are reported through a pay callback and the nested
 * ResultCallback, which receives the intent resource.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.oplus.pay.opensdk.model.PreOrderParameters;
import com.oplus.pay.opensdk.utils.Resource;

public interface PreOrderLauncher {
    void launch(Context context, PreOrderParameters parameters, Resource<Intent> result, PayCallback callback, ResultCallback resultCallback);
    public interface ResultCallback {
        void onResult(Resource<Intent> result);
    }
}
