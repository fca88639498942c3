package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.vallenix.android.zebraenglish.dialog.ProgressDialog;
import com.vallenix.android.zebraenglish.web.GeneralShareWebAppActivity;
import com.vallenix.android.zebraenglish.web.GeneralShareWebAppActivity.ShareCallback;
import com.vallenix.android.zebraenglish.web.jsinterface.bean.CaptureBean;
import com.zebra.service.share.ShareServiceApi;

import java.io.File;

public class WebViewCaptureHandler implements CaptureListener {
    public CaptureListener.Callback callbackHost;
    public String imagePath;

    public WebViewCaptureHandler(CaptureListener.Callback callback) {
        this.callbackHost = callback;
    }

    @Override
    public void onCapture(final int x, final int y, final int width, final int height, CaptureBean bean) {
        final ShareCallback callback2 = (ShareCallback) this.callbackHost;
        callback2.this$0.getContextDelegate().showDialog(ProgressDialog.class, null);
        this.imagePath = ShareServiceApi.INSTANCE.getShareCaptureHelper().createImagePath(Bitmap.CompressFormat.JPEG);
        if (TextUtils.isEmpty(this.imagePath)) {
            callback2.this$0.getContextDelegate().dismissDialog(ProgressDialog.class);
        } else {
            callback2.this$0.webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Bitmap bmp = WebViewCaptureUtils.captureBitmap(((ShareCallback) callbackHost).this$0.webView, x, y, width, height);
                    new SaveAndShareTask(bean).execute(imagePath, bmp);
                }
            }, 100L);
        }
    }

    public class SaveAndShareTask extends AsyncTask {
        public Bitmap bitmap;
        public CaptureBean captureBean;

        public SaveAndShareTask(CaptureBean bean) {
            this.captureBean = bean;
        }

        @Override
        public Object doInBackground(Object[] objArr) {
            bitmap = ((Bitmap) objArr[1]);
            boolean result = ShareServiceApi.INSTANCE.getShareCaptureHelper().saveBitmap(
                    bitmap,
                    (String) objArr[0],
                    Bitmap.CompressFormat.JPEG,
                    90);
            return result ? ((String) objArr[0]) : null;
        }

        @Override
        public void onPostExecute(Object obj) {
            String finalPath = ((String) obj);
            super.onPostExecute(finalPath);
            ((ShareCallback) callbackHost).this$0.getContextDelegate().dismissDialog(ProgressDialog.class);
            // saving failed: there is no file to hand over
            if (captureBean != null && finalPath != null) {
                boolean isUpload = captureBean.isUpload();
                String callback = captureBean.callback;
                File file = new File(finalPath);
                if (file.exists()) {
                    CaptureListener.Callback callback2 = callbackHost;
                    Bitmap bitmap = this.bitmap;
                    final ShareCallback captureListener = (ShareCallback) callback2;
                    GeneralShareWebAppActivity.CaptureCallback captureCallback = captureListener.this$0.captureCallback;
                    if (null != captureCallback) {
                        captureCallback.onBitmapReady(bitmap);
                        captureListener.this$0.captureMode = false;
                    }
                    if (callback != null && !isUpload) {
                        String finalPathString = TransitionInterpolator.appendFilePath(file, StringBuilderFactory.create("\""), "\"");
                        ((ShareCallback) callbackHost).this$0.jsBridge.callJsFunction(callback, null, finalPathString);
                    }
                }
            }
        }

    }
}
