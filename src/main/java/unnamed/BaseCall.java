package unnamed;

import android.os.Looper;

import androidx.annotation.Nullable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Runs one Retrofit call for an owner and reports it to an ApiCallback: onStart, then onSuccess
 * with the body or onError, then onFinish, the results on the main thread. When the owner is a
 * LoadingHost the call joins its request manager (cancelled with it), shows the callback's loading
 * dialog while it runs, and reports nothing once the owner is destroyed.
 */
public class BaseCall<R, T> implements Cancelable2 {

    @Nullable
    public final Call<R> call;

    public BaseCall(@Nullable Call<R> call) {
        this.call = call;
    }

    /** Callers' other name for {@link #call}. */
    public void enqueue(@Nullable Object owner, @Nullable ApiCallback<T> callback) {
        call(owner, callback);
    }

    public void call(@Nullable Object owner, @Nullable final ApiCallback<T> callback) {
        // Built around no call (e.g. no service to build it from): there is no request to run.
        if (call == null) {
            return;
        }
        final LoadingHost host = owner instanceof LoadingHost ? (LoadingHost) owner : null;
        if (host != null) {
            if (host.isOwnerDestroyed()) {
                return;
            }
            TaskCanceller requestManager = host.getRequestManager();
            if (requestManager != null) {
                requestManager.addTask(this);
            }
        }
        final Class<? extends DialogType2> dialogClass = callback != null ? callback.getLoadingDialogClass() : null;
        if (host != null && dialogClass != null) {
            host.showLoadingDialog(dialogClass);
        }
        if (callback != null) {
            callback.onStart();
        }
        call.enqueue(new Callback<R>() {
            @Override
            public void onResponse(final Call<R> c, final Response<R> response) {
                // Retrofit hands results to the main thread only on Android's own runtime; the
                // callbacks and the loading dialog need it everywhere.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    AppUtils2.mainHandler.post(() -> onResponse(c, response));
                    return;
                }
                if (host != null && host.isOwnerDestroyed()) {
                    return;
                }
                if (callback != null) {
                    if (response.isSuccessful()) {
                        // ApiCall, the only kind of call, has R = T.
                        callback.onSuccess((T) response.body());
                    } else {
                        callback.onError(new HttpException(response));
                    }
                }
                finish();
            }

            @Override
            public void onFailure(final Call<R> c, final Throwable t) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    AppUtils2.mainHandler.post(() -> onFailure(c, t));
                    return;
                }
                if (host != null && host.isOwnerDestroyed()) {
                    return;
                }
                if (callback != null) {
                    callback.onError(t);
                }
                finish();
            }

            private void finish() {
                if (host != null && dialogClass != null) {
                    host.dismissLoadingDialog(dialogClass);
                }
                if (callback != null) {
                    callback.onFinish();
                }
            }
        });
    }

    /**
     * Runs the request on the calling thread (a background one) and reports to the callback there:
     * onStart, then onSuccess with the body or onError, then onFinish.
     */
    public void executeSync(@Nullable Object owner, @Nullable ApiCallback<T> callback) {
        if (call == null) {
            return;
        }
        if (callback != null) {
            callback.onStart();
        }
        Response<R> response = null;
        Throwable failure = null;
        try {
            response = call.execute();
        } catch (Throwable t) {
            failure = t;
        }
        if (callback != null) {
            if (failure != null) {
                callback.onError(failure);
            } else if (response.isSuccessful()) {
                callback.onSuccess((T) response.body());
            } else {
                callback.onError(new HttpException(response));
            }
            callback.onFinish();
        }
    }

    @Override
    public boolean cancel() {
        if (call == null || call.isCanceled()) {
            return false;
        }
        call.cancel();
        return true;
    }
}
