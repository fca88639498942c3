/*
 * Gson TypeToken that captures SuccessResponse<LaunchModelResponse> so the generic type survives
 * for deserialization. The constructor argument is ignored.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.oplus.pay.opensdk.model.response.LaunchModelResponse;
import com.oplus.pay.opensdk.model.response.SuccessResponse;

class LaunchModelTypeToken extends TypeToken<SuccessResponse<LaunchModelResponse>> {
    public LaunchModelTypeToken(ResponseCallback launchModelCallback) {
    }
}
