/*
 * Each call builds a new EncyclopediaCourseRouter, so no instance is shared between callers.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ProviderCallable implements Callable {
    @Override
    public Object call() throws Exception {
        return new EncyclopediaCourseRouter();
    }
}
