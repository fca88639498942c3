/*
 * Adapts an OkHttp callback to a RequestHelper.Listener. Both failure and response are posted to
 * the context's main executor, so the listener's handling runs on the main thread rather than on
 * the thread that called back.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ResponseCallback implements Callback {
    public final RequestHelper.Listener callback;
    public final Context context;

    public ResponseCallback(RequestHelper requestHelper, Context context, RequestHelper.Listener listener) {
        this.context = context;
        this.callback = listener;
    }

    @Override // okhttp3.Callback
    public void onFailure(@NonNull Call call, @NonNull IOException iOException) {
        // The IOException goes to DispatchRunnable together with the listener.
        ContextCompat.getMainExecutor(this.context).execute(new DispatchRunnable(this.callback, iOException, 1));
    }

    @Override // okhttp3.Callback
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        // The raw Response is forwarded unread with this instance and the listener, and
        // ResponseRunnable handles it on the main thread.
        ContextCompat.getMainExecutor(this.context).execute(new ResponseRunnable(this, response, this.callback));
    }
}
