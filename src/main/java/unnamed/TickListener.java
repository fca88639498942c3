/*
 * Single-method callback that receives one long value, delta, per call.
 */
package unnamed;

public interface TickListener {
    void onTick(long delta);
}
