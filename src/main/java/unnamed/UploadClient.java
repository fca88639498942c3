package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Sends a text body to a topic (ProfileHelper.postJsonArray posts a JSON array this way) and hands
 * back the upload it started.
 */
public interface UploadClient {
    @NotNull
    UploadTask upload(@NotNull String topic, @NotNull String body);
}
