/*
 * Callback pair notified when an eb2 listener is attached and when it is detached.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface AttachListener {
    void onAttached(@NonNull eb2 listener);

    void onDetached(@NonNull eb2 listener);
}
