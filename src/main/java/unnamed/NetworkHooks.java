/*
 * Process-wide mutable holders for the OkHttp event listener factory and the network and
 * application interceptor sets; the HashSets drop duplicates and keep no order.
 */
package unnamed;

import com.bramenia.android.apm.network.okhttp.EventListenerFactory;

import java.util.HashSet;
import java.util.Set;

import okhttp3.EventListener;
import okhttp3.Interceptor;

public class NetworkHooks {
    public static EventListener.Factory eventListenerFactory = new EventListenerFactory();
    public static Set<Interceptor> networkInterceptors = new HashSet<>();
    public static Set<Interceptor> applicationInterceptors = new HashSet<>();
}
