/*
 * Callback for a close event and for visibility changes, which carry the new state.
 */
package unnamed;

public interface VisibilityListener2 {
    void onClose();
    void onVisibilityChanged(boolean z);
}
