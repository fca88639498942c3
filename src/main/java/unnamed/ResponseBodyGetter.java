/*
 * Deferred accessor that returns the UploadResponse's body bytes as they are when invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ResponseBodyGetter implements Function0<byte[]> {
    public final UploadResponse $response;

    public ResponseBodyGetter(UploadResponse uploadResponse) {
        this.$response = uploadResponse;
    }

    public byte[] invoke() {
        return this.$response.body;
    }
}
