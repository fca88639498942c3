/*
 * OkHttp asks the factory once per call; create ignores the call, so events from every call reach
 * this one listener.
 */
package unnamed;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * Hands the same listener to every call.
 */
public class ListenerEventFactory implements EventListener.Factory {
    public final EventListener listener;

    public ListenerEventFactory(EventListener listener) {
        this.listener = listener;
    }

    @Override
    public EventListener create(Call call) {
        return listener;
    }
}
