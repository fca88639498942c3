/*
 * Passes each lifecycle callback on to every tracked target in a set. Each callback loops over the
 * result of SnapshotUtil.getSnapshot rather than over the live set.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleObserverGroup implements LifecycleListener {
    /**
     * Backed by weak keys, so a target no longer referenced elsewhere can drop out of the set
     * without being removed.
     */
    public final Set<TrackedTarget<?>> observers = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public void onDestroy() {
        Iterator iterator = SnapshotUtil.getSnapshot(this.observers).iterator();
        while (iterator.hasNext()) {
            ((TrackedTarget) iterator.next()).onDestroy();
        }
    }

    @Override
    public void onStart() {
        Iterator iterator = SnapshotUtil.getSnapshot(this.observers).iterator();
        while (iterator.hasNext()) {
            ((TrackedTarget) iterator.next()).onStart();
        }
    }

    @Override
    public void onStop() {
        Iterator iterator = SnapshotUtil.getSnapshot(this.observers).iterator();
        while (iterator.hasNext()) {
            ((TrackedTarget) iterator.next()).onStop();
        }
    }
}
