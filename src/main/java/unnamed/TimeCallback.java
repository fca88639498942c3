/*
 * Callback that receives a long time value through onTick.
 */
package unnamed;

public interface TimeCallback {
    void onTick(long time);
}
