/*
 * A Callable that creates a new LiveClassesNativeRouterHandler on every call, so each caller gets
 * its own instance.
 */
package unnamed;

import com.zebra.service.liveClasses.LiveClassesNativeRouterHandler;

import java.util.concurrent.Callable;

public final class LiveClassesRouterFactory implements Callable<Object> {
    @Override
    public final Object call() throws Exception {
        return new LiveClassesNativeRouterHandler();
    }
}
