/*
 * Builds scheduler singletons when the class initializes. Each is kept in a holder class and
 * handed out through a Callable passed to RxHelper.requireScheduler. Only the io result and the
 * computation-holder result are stored in fields, and the immediate field reads
 * ImmediateScheduler.INSTANCE directly.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class Schedulers {
    public static final Scheduler immediateScheduler;
    public static final Scheduler ioScheduler;
    public static final Scheduler newThreadScheduler;

    static {
        RxHelper.requireScheduler(new SingleCallable());
        ioScheduler = RxHelper.requireScheduler(new IoCallable());
        RxHelper.requireScheduler(new NewThreadCallable());
        ImmediateScheduler immediate = ImmediateScheduler.INSTANCE;
        immediateScheduler = ImmediateScheduler.INSTANCE;
        // This field gets ComputationHolder's scheduler, a NewThreadScheduler, while
        // NewThreadHolder holds a PooledScheduler.
        newThreadScheduler = RxHelper.requireScheduler(new ComputationCallable());
    }

    public static final class ComputationHolder {
        /**
         * Each holder's scheduler is created when its holder class is first touched, such as when
         * the matching Callable's call reads it.
         */
        public static final Scheduler scheduler = new NewThreadScheduler();
    }

    public static final class IoHolder {
        public static final Scheduler scheduler = new io.reactivex.internal.schedulers.a();
    }

    public static final class NewThreadHolder {
        public static final Scheduler scheduler = new PooledScheduler();
    }

    public static final class SingleHolder {
        public static final Scheduler scheduler = new io.reactivex.internal.schedulers.b();
    }

    public static final class SingleCallable implements Callable {
        @Override
        public Object call() throws Exception {
            return SingleHolder.scheduler;
        }
    }

    public static final class IoCallable implements Callable {
        @Override
        public Object call() throws Exception {
            return IoHolder.scheduler;
        }
    }

    public static final class NewThreadCallable implements Callable {
        @Override
        public Object call() throws Exception {
            return NewThreadHolder.scheduler;
        }
    }

    public static final class ComputationCallable implements Callable {
        @Override
        public Object call() throws Exception {
            return ComputationHolder.scheduler;
        }
    }
}
