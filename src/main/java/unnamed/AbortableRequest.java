/*
 * Lets an HTTP request be aborted once and runs a stored cancel callback at that moment. The two
 * deprecated setters wrap either a connection request handle or a releasable connection in a
 * CancelCallback and put it in the shared atomic reference, unless the request is already aborted.
 * abort flips the flag, then takes that callback and runs it. clone gives the copy the header
 * group and params that ObjectCloner.cloneObject returns for the originals.
 */
package unnamed;

import cz.msebera.android.httpclient.message.HeaderGroup;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Abstract base class for methods that can be aborted before they are completed.
 */
public abstract class AbortableRequest extends BaseHttpMessage implements UriRequest, Cloneable, BaseNode {
    /**
     * Within this class only abort changes the flag, and only from false to true.
     */
    public final AtomicBoolean aborted = new AtomicBoolean(false);
    public final AtomicReference<CancelCallback> cancellable = new AtomicReference<>(null);

    /**
     * Whether the method has already been aborted.
     */
    public boolean isAborted() {
        return this.aborted.get();
    }

    @Override
    @Deprecated
    public void setCancelHandler(final ConnectionRequestHandle cancelHandler) {
        CancelCallback callback = new CancelCallback() {

            @Override
            public boolean cancel() {
                cancelHandler.abortRequest();
                return true;
            }

        };
        // Once aborted, a new callback is not stored, because abort has already run and will not
        // run it.
        if (!aborted.get()) {
            this.cancellable.set(callback);
        }
    }

    @Override
    @Deprecated
    public void setCancelHandlerFromConnection(final ReleasableConnection connection) {
        CancelCallback callback = new CancelCallback() {

            @Override
            public boolean cancel() {
                try {
                    connection.abortConnection();
                } catch (IOException ioex) {
                    // A failed connection abort is reported as false rather than thrown.
                    return false;
                }

                return true;
            }

        };
        if (!aborted.get()) {
            this.cancellable.set(callback);
        }
    }

    /**
     * Aborts the method if it hasn't already been aborted. If a cancellable was stored
     * when it was aborted, it is cancelled as well.
     */
    public void abort() {
        // compareAndSet lets only the first abort call run the callback; later calls do nothing.
        if (this.aborted.compareAndSet(false, true)) {
            // getAndSet(null) takes the callback and clears the field in one step, so the callback
            // runs at most once and is not kept.
            final CancelCallback cancellable = this.cancellable.getAndSet(null);
            if (cancellable != null) {
                cancellable.cancel();
            }
        }
    }

    @Override
    public Object clone()
            throws CloneNotSupportedException {
        // super.clone makes a field-by-field copy, so the header group and params are replaced
        // next.
        final BaseHttpMessage requestbase = (AbortableRequest) super.clone();
        requestbase.headerGroup = (HeaderGroup) ObjectCloner.cloneObject(headerGroup);
        requestbase.params = (RequestParams) ObjectCloner.cloneObject(params);
        return requestbase;
    }

}
