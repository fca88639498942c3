/*
 * Each call returns a new ThirdPartSchemeNativeRouterHandler. Nothing is cached, so callers that
 * need one shared handler must keep it themselves.
 */
package unnamed;

import com.zebra.service.router.ThirdPartSchemeNativeRouterHandler;

import java.util.concurrent.Callable;

public final class ThirdPartSchemeRouterFactory implements Callable {
    @Override
    public Object call() throws Exception {
        return new ThirdPartSchemeNativeRouterHandler();
    }
}
