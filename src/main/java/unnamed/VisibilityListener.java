/*
 * Callback that receives an int and a boolean when a value changes.
 */
package unnamed;

public interface VisibilityListener {

    void onValueChanged(int x, boolean y);
}
