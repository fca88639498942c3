/*
 * Wraps another handler so that exceptions from its message dispatch are caught.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class ToastHandlerWrapper extends Handler {
    public Handler delegate;

    public ToastHandlerWrapper(Handler handler) {
        this.delegate = handler;
    }

    @Override
    public void dispatchMessage(Message message) {
        try {
            // Only Exception is caught, so an Error still propagates.
            this.delegate.dispatchMessage(message);
        } catch (Exception e) {
            // failures of the wrapped handler are swallowed
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // This path forwards without any catch.
        this.delegate.handleMessage(msg);
    }
}
