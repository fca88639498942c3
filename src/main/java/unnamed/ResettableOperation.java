/*
 * Operation that starts enabled and can be reset to no pending request, no current value and an
 * expiration time of Long.MAX_VALUE.
 */
package unnamed;

@Deprecated
public class ResettableOperation extends BaseOperation {
    public ResettableOperation(TimeSource timeSource, OperationOptions options) {
        super(timeSource, options);
        this.enabled = true;
    }

    public void reset() {
        synchronized (this) {
            this.pendingRequest = null;
            // Java monitors are reentrant, so taking the same lock again here never blocks.
            synchronized (this) {
                this.currentValue = null;
                this.expirationTime = Long.MAX_VALUE;
            }
        }
    }
}
