/*
 * Deferred accessor that returns the UploadResponse's contentLength field, read at invoke time.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ResponseDataGetter implements Function0 {
    public final UploadResponse $response;

    public ResponseDataGetter(UploadResponse uploadResponse) {
        this.$response = uploadResponse;
    }

    public Object invoke() {
        return this.$response.contentLength;
    }
}
