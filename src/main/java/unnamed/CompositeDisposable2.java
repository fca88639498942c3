/*
 * Collects Disposable resources so they can be disposed together. The add and delete methods check
 * the volatile disposed flag once without a lock, then again inside synchronized(this), so calls
 * made after disposal can skip the lock. The dispose method detaches the list under the lock and
 * disposes its entries outside it. Any add that comes later disposes its argument at once instead
 * of storing it.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public final class CompositeDisposable2 implements Disposable, DisposableContainer {
    /**
     * Created on the first successful add and set to null by dispose, so null means either nothing
     * was added yet or the container is disposed.
     */
    public List<Disposable> resources;
    public volatile boolean disposed;

    @Override
    public final boolean add(Disposable disposable) {
        boolean z;
        boolean z2 = false;
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    List<Disposable> list = this.resources;
                    if (list == null) {
                        list = new LinkedList<>();
                        this.resources = list;
                    }
                    list.add(disposable);
                    z2 = true;
                }
            }
            z = z2;
        } else {
            z = false;
        }
        // A resource that could not be stored is disposed here, so an add that races with dispose
        // does not keep a live resource outside the container.
        if (!z) {
            disposable.dispose();
        }
        return z;
    }

    @Override
    public final boolean remove(Disposable disposable) {
        // Only what delete actually took out gets disposed; a resource the container does not hold
        // is left untouched and false is returned.
        if (!delete(disposable)) {
            return false;
        }
        disposable.dispose();
        return true;
    }

    @Override
    public final boolean delete(Disposable disposable) {
        Objects.requireNonNull(disposable, "Disposable item is null");
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    List<Disposable> list = this.resources;
                    if (list != null && list.remove(disposable)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final void dispose() {
        if (!this.disposed) {
            List<Disposable> list;
            synchronized (this) {
                if (this.disposed) {
                    return;
                }
                // Setting the flag and taking the list in one locked step means exactly one caller
                // receives the list and disposes its entries.
                this.disposed = true;
                list = this.resources;
                this.resources = null;
            }
            if (list != null) {
                List<Throwable> errors = null;
                for (Disposable disposable : list) {
                    try {
                        disposable.dispose();
                    } catch (Throwable th) {
                        Exceptions.throwIfFatal(th);
                        if (errors == null) {
                            errors = new ArrayList<>();
                        }
                        errors.add(th);
                    }
                }
                // Errors are collected instead of thrown at once, so every resource gets its
                // dispose call first; two or more errors are thrown together in one
                // CompositeException.
                if (errors != null) {
                    if (errors.size() == 1) {
                        throw ExceptionHelper.d(errors.get(0));
                    }
                    throw new CompositeException(errors);
                }
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
