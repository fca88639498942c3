/*
 * Handles the outcome of an asynchronous bitmap load for an ImageActivity. On start it dismisses
 * the activity's LoadingDialog. A bitmap result is shown in the image view, while a null result or
 * an error logs the url, shows a server-failure toast and finishes the activity.
 */
package com.vallenix.android.zebraenglish.image.activity;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.vallenix.android.zebraenglish.util.ZebraToastUtilKt;

import unnamed.AbstractTaskBase;
import unnamed.Logger3;
import unnamed.StringResourceIds4;

public class AsyncBitmapCallback extends AbstractTaskBase {
    public final ImageActivity activity;

    public AsyncBitmapCallback(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.getContextDelegate().dismissDialog(ImageActivity.LoadingDialog.class);
    }

    @Override
    public void onResult(@Nullable Object result) {
        // The cast assumes the task delivers a Bitmap or null, and null is handled the same way as
        // a failure.
        Bitmap bitmap = (Bitmap) result;
        if (bitmap == null) {
            Logger3.logError(activity.getActivity(), "asyncGetBitmap null, url=" + activity.url);
            ZebraToastUtilKt.showToastRes(StringResourceIds4.server_failed, false);
            activity.finish();
        } else {
            activity.imageView.setImageBitmap(bitmap);
            activity.updateActionViews();
        }
    }

    @Override
    public void onError(Throwable e) {
        Logger3.logThrowable(activity.getActivity(), "asyncGetBitmap failed, url=" + activity.url, null);
        ZebraToastUtilKt.showToastRes(StringResourceIds4.server_failed, false);
        activity.finish();
    }
}
