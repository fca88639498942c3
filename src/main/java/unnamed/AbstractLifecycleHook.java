/*
 * Base hook whose prepare and release callbacks do nothing unless overridden.
 */
package unnamed;

public abstract class AbstractLifecycleHook {

    public void onPrepare() {
    }

    public void onRelease() {
    }

}
