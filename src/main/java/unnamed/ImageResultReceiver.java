/*
 * Contract for delivering a camera frame with a callback typed to scan results.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageProxy;

public interface ImageResultReceiver<T> {
    void deliver(@NonNull ImageProxy imageProxy, @NonNull Callback2<ScanResult<T>> callback2);

    interface Callback2<T> {
    }
}
