package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The local-broadcast registry of an activity, fragment or dialog: LocalBroadcastRegistry under the
 * name its callers use. Every entry kind (receiver, handler, action) is one action entry, kept in
 * the one map.
 */
public class BroadcastConfig extends LocalBroadcastRegistry {

    public interface Listener extends LocalBroadcastRegistry.BroadcastListener {
        @Override
        BroadcastConfig onCreateBroadcastConfig();
    }

    public interface BroadcastListener extends Listener {
    }

    public interface Provider extends Listener {
    }

    public static class Receiver extends ActionEntry {
        public Receiver(String action, LocalBroadcastRegistry.BroadcastListener listener) {
            super(action, listener);
        }
    }

    public static class Handler extends Receiver {
        public Handler(String action, LocalBroadcastRegistry.BroadcastListener listener) {
            super(action, listener);
        }
    }

    public static class ActionHandler extends Receiver {
        public ActionHandler(String action, LocalBroadcastRegistry.BroadcastListener listener) {
            super(action, listener);
        }
    }

    public static class Action extends Receiver {
        public Action(String action, LocalBroadcastRegistry.BroadcastListener listener) {
            super(action, listener);
        }
    }

    public final ConcurrentHashMap<String, ActionEntry> handlers = receivers;
    public final ConcurrentHashMap<String, ActionEntry> actions = receivers;

    /** Nothing to listen for: registering is skipped. */
    public boolean isDisabled() {
        return isEmpty();
    }

    public boolean isRegistered() {
        return registered;
    }
}
