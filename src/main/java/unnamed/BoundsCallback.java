/*
 * Single-method callback that receives four int values per bounds change.
 */
package unnamed;

public interface BoundsCallback {
    void onBoundsChanged(int i, int i2, int i3, int i4);
}
