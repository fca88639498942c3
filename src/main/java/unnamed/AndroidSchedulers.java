/*
 * Builds one scheduler for the Android main thread when the class initializes, and exposes it
 * through a static field and a null-checking getter. The holder's static initializer creates a
 * HandlerScheduler over a Handler bound to the main Looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.Objects;

public final class AndroidSchedulers {
    public static final Scheduler mainThreadScheduler;
    
    static {
        Scheduler scheduler;
        try {
            final Scheduler mainScheduler = MainSchedulerHolder.scheduler;
            if (mainScheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            scheduler = mainScheduler;
        }
        catch (Throwable t) {
            // Any failure, including the null check above, is rethrown through
            // ExceptionHelper.wrapOrThrow, so class initialization itself fails.
            throw ExceptionHelper.wrapOrThrow(t);
        }
        mainThreadScheduler = scheduler;
    }
    
    public static Scheduler getMainThreadScheduler() {
        final Scheduler mainThreadScheduler = AndroidSchedulers.mainThreadScheduler;
        Objects.requireNonNull(mainThreadScheduler, "scheduler == null");
        return mainThreadScheduler;
    }
    
    public static final class MainSchedulerHolder
    {
        public static final Scheduler scheduler;
        
        static {
            scheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
        }
    }
}
