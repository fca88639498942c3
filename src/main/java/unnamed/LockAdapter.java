/*
 * Adapts a java.util.concurrent Lock to the Lockable interface, passing lock and unlock straight
 * through to it.
 */
package unnamed;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public class LockAdapter implements Lockable {

    @NotNull
    public final Lock lock;

    // Bit 0 of i requests a fresh ReentrantLock instead of the given lock.
    public LockAdapter(Lock lock, int i) {
        Lock lock1;
        if ((i & 1) != 0) {
            lock1 = new ReentrantLock();
        } else {
            lock1 = lock;
        }
        // When bit 0 is clear the given lock is used, and a null lock fails this check and throws.
        Intrinsics.checkNotNullParameter(lock1, "lock");
        this.lock = lock1;
    }

    @Override // unnamed.Lockable
    public void lock() {
        this.lock.lock();
    }

    @Override // unnamed.Lockable
    public void unlock() {
        this.lock.unlock();
    }
}
