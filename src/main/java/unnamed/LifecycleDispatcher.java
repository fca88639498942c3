/*
 * Fans start, stop and destroy calls out to LifecycleListeners that are held through weak keys, so
 * a listener nothing else references can drop out without removeObserver. A newly added listener
 * is told the current state at once. Destroyed takes priority over started, and a dispatcher that
 * was never started reports stop. Each dispatch iterates the list from
 * SizeValidator.getSnapshot(observers) rather than the set itself.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class LifecycleDispatcher implements LifecycleObservable {

    /**
     * 使用破弱引用的set作为内容的set,使得当引用不在时自动释放.
     */
    public final Set<LifecycleListener> observers =
            Collections.newSetFromMap(new WeakHashMap<LifecycleListener, Boolean>());
    public boolean started;
    public boolean destroyed;

    @Override
    public void addObserver(@NonNull LifecycleListener listener) {
        // Adding a listener that is already present leaves the set unchanged but still sends it
        // the current state again.
        observers.add(listener);
        if (destroyed) {
            listener.onDestroy();
        } else if (started) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public void removeObserver(@NonNull LifecycleListener listener) {
        observers.remove(listener);
    }

    public void destroy() {
        // started is left as it was, and later start or stop calls still dispatch to the remaining
        // listeners.
        destroyed = true;
        for (LifecycleListener observer : (ArrayList<LifecycleListener>) (ArrayList) SizeValidator.getSnapshot(observers)) {
            observer.onDestroy();
        }
    }

    public void start() {
        started = true;
        for (LifecycleListener observer : (ArrayList<LifecycleListener>) (ArrayList) SizeValidator.getSnapshot(observers)) {
            observer.onStart();
        }
    }

    public void stop() {
        started = false;
        for (LifecycleListener observer : (ArrayList<LifecycleListener>) (ArrayList) SizeValidator.getSnapshot(observers)) {
            observer.onStop();
        }
    }
}
