/*
 * Provides empty implementations of the o00 callbacks onStart, onStop and onDestroy, so a subclass
 * overrides only the ones it needs.
 */
package unnamed;

public class LifecycleAdapter implements o00 {
    @Override
    public void onDestroy() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
