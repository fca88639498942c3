package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A main-looper handler that runs its callback for every message it handles.
 */
public class CallbackHandler extends Handler {
    private final Function0<Unit> callback;

    public CallbackHandler(Function0<Unit> callback) {
        super(Looper.getMainLooper());
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        callback.invoke();
    }
}
