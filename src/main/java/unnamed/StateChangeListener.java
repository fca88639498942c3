package unnamed;

import androidx.annotation.NonNull;

/**
 * Receives the controller whose state changed; it is never null.
 */
public interface StateChangeListener {
    void onStateChanged(@NonNull ExpandableLayoutController controller);
}
