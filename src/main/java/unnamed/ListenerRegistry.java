/*
 * Holds one process-wide copy-on-write listener list, so iteration tolerates concurrent changes.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerRegistry extends BaseListener {
    public static final List<BaseListener.Listener> listeners = new CopyOnWriteArrayList<>();
}
