/*
 * Captures a region of a web page to a JPEG file and hands it back to the page. onCapture shows a
 * progress dialog, picks an output path, and after 100 ms grabs the WebView region as a bitmap.
 * SaveAndShareTask saves that bitmap in the background at JPEG quality 90. On the main thread it
 * then dismisses the dialog, passes the bitmap to any capture callback and, unless the bean asks
 * for upload, calls the page's JavaScript callback with the quoted path.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.vallenix.android.zebraenglish.dialog.ProgressDialog;
import com.vallenix.android.zebraenglish.web.GeneralShareWebAppActivity;
import com.vallenix.android.zebraenglish.web.jsinterface.bean.CaptureBean;
import com.zebra.service.share.ShareServiceApi;

import java.io.File;

public class WebViewCaptureHandler implements CaptureListener {
    public CaptureListener.Callback callbackHost;
    /**
     * Reassigned on every capture; the delayed runnable reads it when it fires, not when it was
     * posted.
     */
    public String imagePath;

    public WebViewCaptureHandler(CaptureListener.Callback callback) {
        this.callbackHost = callback;
    }

    @Override
    public void onCapture(final int x, final int y, final int width, final int height, CaptureBean bean) {
        final CaptureListener.Callback callback2 = this.callbackHost;
        callback2.getActivity().getContextDelegate().showDialog(ProgressDialog.class, null);
        this.imagePath = ShareServiceApi.INSTANCE.getShareCaptureHelper().getCaptureFilePath(Bitmap.CompressFormat.JPEG);
        // Without an output path, the dialog is dismissed and no capture is taken.
        if (TextUtils.isEmpty(this.imagePath)) {
            callback2.getActivity().getContextDelegate().dismissDialog(ProgressDialog.class);
        } else {
            // The region is captured on the WebView's handler after 100 ms, and the activity is
            // looked up again through callbackHost at that moment.
            callback2.getActivity().webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Bitmap bmp = WebViewCaptureUtils.captureBitmap(callbackHost.getActivity().webView, x, y, width, height);
                    // The path must go at index 0 and the bitmap at index 1, because
                    // doInBackground reads them by position.
                    new SaveAndShareTask(bean).execute(imagePath, bmp);
                }
            }, 100L);
        }
    }

    /**
     * An inner class, so it reaches the outer handler's callbackHost to find the activity.
     */
    public class SaveAndShareTask extends AsyncTask {
        public Bitmap bitmap;
        public CaptureBean captureBean;

        public SaveAndShareTask(CaptureBean bean) {
            this.captureBean = bean;
        }

        @Override
        public Object doInBackground(Object[] objArr) {
            // The bitmap is kept in a field so onPostExecute can hand it to the capture callback.
            bitmap = ((Bitmap) objArr[1]);
            boolean result = ShareServiceApi.INSTANCE.getShareCaptureHelper().saveBitmap(
                    bitmap,
                    (String) objArr[0],
                    Bitmap.CompressFormat.JPEG,
                    90);
            // Returns the path on success and null on failure; onPostExecute relies on that null.
            return result ? ((String) objArr[0]) : null;
        }

        @Override
        public void onPostExecute(Object obj) {
            String finalPath = ((String) obj);
            super.onPostExecute(finalPath);
            // The dialog is dismissed first, whether or not saving succeeded.
            callbackHost.getActivity().getContextDelegate().dismissDialog(ProgressDialog.class);
            // saving failed: there is no file to hand over
            if (captureBean != null && finalPath != null) {
                boolean isUpload = captureBean.isUpload();
                String callback = captureBean.callback;
                File file = new File(finalPath);
                // The callbacks run only when the saved file is actually on disk.
                if (file.exists()) {
                    CaptureListener.Callback callback2 = callbackHost;
                    Bitmap bitmap = this.bitmap;
                    final CaptureListener.Callback captureListener = callback2;
                    GeneralShareWebAppActivity.CaptureCallback captureCallback = captureListener.getActivity().captureCallback;
                    if (null != captureCallback) {
                        captureCallback.onBitmapReady(bitmap);
                        // Capture mode is cleared only when a capture callback was present.
                        captureListener.getActivity().captureMode = false;
                    }
                    if (callback != null && !isUpload) {
                        // The path is wrapped in double quotes, so /a/b.jpg reaches the JavaScript
                        // callback as the string literal "/a/b.jpg".
                        String finalPathString = StringBuilderFactory.create("\"").append(file.getAbsolutePath()).append("\"").toString();
                        callbackHost.getActivity().jsBridge.evaluateCallback(callback, null, finalPathString);
                    }
                }
            }
        }

    }
}
