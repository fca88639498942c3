/*
 * Collects Disposable resources in an ObjectHashSet and disposes them together. disposed is read
 * outside the lock as a fast path and read again inside synchronized(this), which guards
 * resources. Once dispose has run, the set is dropped: add disposes any newcomer at once and
 * returns false, and delete, remove and size act as if the container were empty. Errors from
 * single disposals are gathered and thrown only after every element has been tried.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.Objects;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    public volatile boolean disposed;
    /**
     * Created on the first add; null before that and again after dispose.
     */
    public ObjectHashSet<Disposable> resources;

    @Override
    public void dispose() {
        if (!disposed) {
            ObjectHashSet<Disposable> set;
            ArrayList<Throwable> errors = null;
            synchronized (this) {
                if (disposed) {
                    return;
                }
                disposed = true;
                // The set is detached under the lock, and the element disposals below then run
                // without holding the monitor.
                set = resources;
                resources = null;
            }
            if (set == null) {
                return;
            }
            // Scans the raw table instead of iterating; empty slots are null, fail the instanceof
            // check and are skipped.
            Object[] arr = set.table;
            int i = 0;
            while (i < arr.length) {
                Object el = arr[i];
                if (el instanceof Disposable) {
                    try {
                        ((Disposable) el).dispose();
                    } catch (Throwable t) {
                        // Whatever rethrowFatal does not throw is collected, so one failing
                        // element does not stop the rest from being disposed.
                        MiscUtils.rethrowFatal(t);
                        if (errors == null) {
                            errors = new ArrayList<>();
                        }
                        errors.add(t);
                    }
                }
                i++;
            }
            if (errors == null) {
                return;
            }
            // A single error is thrown on its own through ExceptionHelper.wrapOrThrow; two or more
            // are bundled into one CompositeException.
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow((Throwable) errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    @Override
    public boolean add(Disposable disposable) {
        Objects.requireNonNull(disposable, "disposable is null");
        if (!disposed) {
            synchronized (this) {
                // Checked again because dispose may have run between the unlocked read and taking
                // the monitor.
                if (!disposed) {
                    ObjectHashSet<Disposable> set = resources;
                    if (set == null) {
                        set = new ObjectHashSet<>();
                        resources = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        // Reached only when the container is already disposed: the argument is disposed instead of
        // stored.
        disposable.dispose();
        return false;
    }

    @Override
    public boolean delete(Disposable disposable) {
        Objects.requireNonNull(disposable, "disposables is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }
            ObjectHashSet<Disposable> set = resources;
            if (set != null) {
                Object[] table = set.table;
                int mask = set.mask;
                // Starts at the slot the set's own hash gives for this element; the mask keeps the
                // index inside the table.
                int idx = ObjectHashSet.hash(disposable.hashCode()) & mask;
                Object cur = table[idx];
                if (cur != null) {
                    if (cur.equals(disposable)) {
                        // A match in the home slot is passed to shiftBack with the table and mask
                        // just read, without any probing.
                        set.shiftBack(idx, table, mask);
                        return true;
                    } else {
                        // Linear probing until the element or an empty slot is found.
                        do {
                            idx = (idx + 1) & mask;
                            cur = table[idx];
                            if (cur == null) {
                                return false;
                            }
                        } while (!cur.equals(disposable));
                        set.shiftBack(idx, table, mask);
                        return true;
                    }
                }
            }
            return false;
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public boolean remove(Disposable disposable) {
        // Only an element that was found and deleted is disposed; an absent one is left untouched
        // and false is returned.
        if (delete(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    public int size() {
        if (disposed) {
            return 0;
        }
        synchronized (this) {
            if (disposed) {
                return 0;
            }
            ObjectHashSet<Disposable> set = resources;
            // Gives 0 before the first add as well as after dispose.
            return set != null ? set.size : 0;
        }
    }
}
