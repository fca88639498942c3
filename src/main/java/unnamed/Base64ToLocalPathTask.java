/*
 * Decodes a base64 image off the main thread, saves it through the shared bitmap cache and reports
 * the cache file's absolute path to a bridge host. The bean supplies the data and also receives
 * the outcome through trigger: an error code on failure, the path on success. The host is held
 * weakly, so if it has been collected by the time the task finishes, no callback is made.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Base64;

import com.bramenia.android.common.webview.bean.Base64ToLocalPathBean;

import java.io.ByteArrayInputStream;
import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Base64ToLocalPathTask extends AsyncTask<Void, Void, String> {

    @NotNull
    public final Base64ToLocalPathBean data;

    @NotNull
    public final WeakReference<BridgeHost> webAppRef;

    public Base64ToLocalPathTask(@NotNull BridgeHost webApp, @NotNull Base64ToLocalPathBean data) {
        this.data = data;
        this.webAppRef = new WeakReference<>(webApp);
    }

    @Override
    @Nullable
    public String doInBackground(@NotNull Void... params) {
        String str = null;
        Bitmap bitmap = null;
        try {
            try {
                // Flag 0 is Base64.DEFAULT; a malformed string throws IllegalArgumentException,
                // which the catch below turns into a null result.
                byte[] bytes = Base64.decode(this.data.getData(), 0);
                Bitmap bitmapDecodeStream = BitmapFactory.decodeStream(new ByteArrayInputStream(bytes));
                bitmap = bitmapDecodeStream;
                // decodeStream returns null when the bytes are not a recognised image, and
                // onPostExecute treats that null path as a failure.
                if (bitmap == null) {
                    return null;
                }
                // The cache key is the bean's hash code as decimal text, and the returned path is
                // the cache file for that same key.
                String valueOf = String.valueOf(this.data.hashCode());
                BitmapLoader.getInstance().saveBitmap(valueOf, bitmap);
                String absolutePath = BitmapLoader.getInstance().getFileCache().getCacheFile(valueOf).getAbsolutePath();
                // Only the file path is handed on, so the bitmap is released as soon as it is
                // saved.
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                return absolutePath;
            } catch (Exception e) {
                String str2 = "Base64ToLocalPathTask e = " + e.getMessage();
                Object[] args = new Object[0];
                Logger.d(str2, args);
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                return str;
            }
        } catch (Throwable th) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            throw th;
        }
    }

    @Override
    public void onPostExecute(@Nullable String localUrl) {
        super.onPostExecute(localUrl);
        // A null path, from a failed decode or any caught exception, is reported with code 2300
        // instead of a path.
        if (localUrl == null) {
            BridgeHost bridgeHost = this.webAppRef.get();
            if (bridgeHost != null) {
                this.data.trigger(bridgeHost, 2300);
            }
        } else {
            BridgeHost bridgeHost2 = this.webAppRef.get();
            if (bridgeHost2 != null) {
                this.data.trigger(bridgeHost2, null, localUrl);
            }
        }
    }
}
