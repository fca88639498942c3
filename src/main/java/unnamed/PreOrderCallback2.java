/*
 * Serves two unrelated interfaces with two untyped fields, casting them to different types
 * depending on which callback runs. As a pay ResultCallback, it treats the fields as a Context and
 * PreOrderParameters, logs the result code and hands everything to PreOrderResultHandler. As a
 * Config.OptionMatcher, it treats the same fields as a CaptureRequestOptions.Builder and a Config.
 * Each instance therefore suits only one of these roles.
 */
package unnamed;

import android.content.Context;

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.impl.Config;

import com.oplus.pay.opensdk.model.PreOrderParameters;
import com.oplus.pay.opensdk.utils.Resource;

public final class PreOrderCallback2 implements Config.OptionMatcher, PayCallbacks.ResultCallback {
    /**
     * Context in the pay role, CaptureRequestOptions.Builder in the option-matcher role.
     */
    public final Object context;
    /**
     * PreOrderParameters in the pay role, Config in the option-matcher role.
     */
    public final Object preOrderParameters;

    public PreOrderCallback2(Object obj, Object obj2) {
        this.context = obj;
        this.preOrderParameters = obj2;
    }

    @Override
    public void onResult(Resource resource) {
        // Throws ClassCastException if this instance was built for the option-matcher role.
        Context context2 = (Context) this.context;
        PreOrderParameters preOrderParameters2 = (PreOrderParameters) this.preOrderParameters;
        PayLogger.log("pay pre-order end : " + resource.getCode());
        // The third argument is always null from this path.
        PreOrderResultHandler.handle(context2, resource, null, preOrderParameters2);
    }

    @Override // androidx.camera.core.impl.Config.OptionMatcher
    public boolean onOptionMatched(Config.Option option) {
        // Returns the boolean from Builder.a as given; the casts fail if the fields hold pay
        // objects.
        return CaptureRequestOptions.Builder.a((CaptureRequestOptions.Builder) this.context, (Config) this.preOrderParameters, option);
    }
}
