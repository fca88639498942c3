/*
 * A raw Callable whose every call returns a new EncyclopediaCoverRouter.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DefaultEngineFactory implements Callable {
    @Override
    public Object call() throws Exception {
        return new EncyclopediaCoverRouter();
    }
}
