package unnamed;

import com.vallenix.android.encyclopedia.router.SaleWebAppRouter;

import java.util.concurrent.Callable;

/**
 * Callable producing a new SaleWebAppRouter on each call, never a shared instance.
 */
public final class RouterFactory implements Callable {


    /**
     * Computes a result, or throws an exception if unable to do so.
     *
     * @return computed result
     * @throws Exception if unable to compute a result
     */
    @Override
    public Object call() throws Exception {
        return new SaleWebAppRouter();
    }
}
