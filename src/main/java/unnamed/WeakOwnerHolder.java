/*
 * Keeps a weak reference to a lifecycle owner, so the holder does not keep the owner alive and
 * get() may return null once the owner is collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public class WeakOwnerHolder {

    public final WeakReference<LifecycleOwner2> lifecycleOwnerRef;

    public WeakOwnerHolder(LifecycleOwner2 lifecycleOwner2) {
        this.lifecycleOwnerRef = new WeakReference<>(lifecycleOwner2);
    }
}
