package unnamed;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * Gives each call one listener that passes every event to the listeners of all factories in the
 * registry, in their order.
 */
public class RegistryEventListenerFactory implements EventListener.Factory {
    public final EventListenerRegistry registry;

    public RegistryEventListenerFactory(EventListenerRegistry registry) {
        this.registry = registry;
    }

    @Override
    public EventListener create(Call call) {
        List<EventListener> listeners = new ArrayList<>();
        for (EventListener.Factory factory : registry.factories) {
            listeners.add(factory.create(call));
        }
        return new EventListenerRegistry.CompositeEventListener(listeners);
    }
}
