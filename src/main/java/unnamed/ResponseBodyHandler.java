package unnamed;

import okhttp3.ResponseBody;

/**
 * Success callback that does nothing with the received body.
 */
public final class ResponseBodyHandler extends ProfileCallback<ResponseBody> {
    public void onSuccess(ResponseBody responseBody) {
        // The response body is ignored.
    }
}
