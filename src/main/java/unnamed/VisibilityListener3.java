/*
 * Callback for dismissal and for each change of visibility, with the new state given as visible.
 */
package unnamed;

public interface VisibilityListener3 {

    void onDismiss();

    void onVisibilityChanged(boolean visible);
}
