/*
 * Round image view that shows a themed preview resource and then a bitmap for a URL, taken from
 * the BitmapLoader cache or downloaded on a shared pool. loadImage shows the preview, uses a
 * cached bitmap at once, or starts a UrlBitmapTask and records it as currentTask. A second request
 * for a URL that is still loading reuses the running task. Tasks hold the view weakly, and
 * onPostExecute shows a result only for the current, uncancelled, undiscarded task. Once loaded is
 * true, applyTheme stops putting the preview back.
 */
package com.zensazo.android.common.asyncimage;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.zensazo.android.common.theme.ThemeMode;
import com.zensazo.android.common.theme.ThemePlugin;
import com.zensazo.android.common.ui.image.RoundImageView;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.DeviceUtils;
import unnamed.BitmapLoader;
import unnamed.Logger;
import unnamed.ThemeAware;

/**
 * 加载/缓存网络图片
 */
public class AsyncRoundImageView extends RoundImageView implements ThemeAware{
    public int previewImage;
    /**
     * Set true when a cached bitmap or the current task's bitmap is shown, and false when a new
     * task starts; applyTheme and isThemeApplied both depend on it.
     */
    public boolean loaded = false;
    public boolean localThemeEnabled;
    public boolean remoteThemeEnabled;
    /**
     * Shared by every instance, so at most three downloads run at once and later tasks wait in the
     * queue.
     */
    public static ExecutorService EXECUTOR = Executors
            .newFixedThreadPool(3);

    public AsyncImageView.ImageLoadedCallback imageLoadedCallback;

    {
        LayoutInflater.from(getContext());
    }

    public AsyncRoundImageView(Context context)
    {
        super(context);
    }

    public AsyncRoundImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public AsyncRoundImageView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    /**
     * 为ImageView设置预览图片
     *
     * @param res
     */
    private void setPreviewImage(int res)
    {
        this.previewImage = res;
        ThemePlugin.getInstance().setImageResource(getContext(), this, previewImage);
    }

    public void setImageLoadedCallback(AsyncImageView.ImageLoadedCallback callback)
    {
        this.imageLoadedCallback = callback;
    }

    @Override
    public void applyTheme()
    {
        // Once a real bitmap is shown, a theme change must not replace it with the preview.
        if (!loaded)
        {
            getThemePlugin().setImageResource(getContext(), this, previewImage);
        }
    }

    public ThemePlugin getThemePlugin()
    {
        return ThemePlugin.getInstance();
    }

    @Override
    public boolean isThemeApplied()
    {
        // Before loading, the remote flag decides; after loading, the local flag decides. For
        // example, loaded=true, local=false, remote=true gives false.
        return ThemeMode.isThemeable(getContext())
                && (loaded ? localThemeEnabled : remoteThemeEnabled);
    }

    public void setThemeEnable(boolean local, boolean remote)
    {
        this.localThemeEnabled = local;
        this.remoteThemeEnabled = remote;
    }

    /*
     * Start of loadImage().
     */

    public abstract class BitmapTask extends AsyncTask<Void, Void, Bitmap>
    {
        public final WeakReference<AsyncRoundImageView> viewRef;
        /** to indicate the task is not cancelled but discarded */
        public boolean discarded = false;

        public BitmapTask(AsyncRoundImageView view)
        {
            viewRef = new WeakReference<AsyncRoundImageView>(view);
        }

        @Override
        public void onPostExecute(Bitmap bitmap)
        {
            // A cancelled or discarded task counts as a failed load, so its bitmap never reaches
            // the view and the callback reports false.
            if (this.isCancelled() || discarded)
            {
                bitmap = null;
            }

            if (viewRef != null)
            {
                if (bitmap != null)
                {
                    final AsyncRoundImageView view = viewRef.get();
                    // Only the most recent task may set the image. An older task that finishes
                    // late, or one whose view was collected, is dropped without any callback.
                    if (view != null && this == currentTask)
                    {
                        loaded = true;

                        if (imageLoadedCallback != null){
                            imageLoadedCallback.onImageLoaded(true);
                        }
                        view.setImageBitmap(bitmap);
                    }
                }
                else
                {
                    if (imageLoadedCallback != null){
                        imageLoadedCallback.onImageLoaded(false);
                    }
                }
            }
        }

    }

    /**
     * Latest task started by loadImage, checked by identity in onPostExecute; it is not cleared
     * when the task finishes.
     */
    public BitmapTask currentTask;


    public void loadImage(String url, int previewImage)
    {
        // The preview is shown at once, even when a cached bitmap replaces it straight after.
        this.setPreviewImage(previewImage);

        boolean needNewTask = true;
        BitmapTask bitmapTask;

        Bitmap cacheImage = BitmapLoader.getInstance()
                .getCachedBitmap(url);
        if (cacheImage != null)
        {

            // Stops any running download so it cannot overwrite the cached bitmap when it
            // finishes.
            cancelCurrentTask();
            setImageBitmap(cacheImage);
            this.loaded = true;
            if (imageLoadedCallback != null){
                imageLoadedCallback.onImageLoaded(true);
            }
        }
        else
        {
            // send request to load remote image
            bitmapTask = new UrlBitmapTask(this, url);
            // Requests are matched by the hash code of the URL string, not by comparing the
            // strings.
            int newUrlHash = ((UrlBitmapTask)bitmapTask).url.hashCode();

            // Only a URL task that is still running and neither cancelled nor discarded can be
            // reused; in every other case a new task starts.
            if (currentTask != null
                    && currentTask instanceof UrlBitmapTask
                    && currentTask.getStatus() != AsyncTask.Status.FINISHED
                    && !currentTask.isCancelled() && !currentTask.discarded)
            {
                int hash = ((UrlBitmapTask)currentTask).url.hashCode();
                if (hash != newUrlHash)
                {
                    // cancel previous task for different url
                    if (!currentTask.cancel(false))
                    {
                        // cancel(false) returns false when the task has already finished or been
                        // cancelled; marking it discarded makes onPostExecute drop its result.
                        currentTask.discarded = true;
                    }
                }
                else
                {
                    // The same URL is still loading, so the existing task is kept rather than
                    // downloading twice, and loaded is left unchanged.
                    needNewTask = false;
                }
            }

            if (needNewTask)
            {
                // Reset so applyTheme keeps showing the preview until the new bitmap arrives.
                this.loaded = false;
                this.currentTask = bitmapTask;
                PackageInfo packageInfo = DeviceUtils.packageInfo;
                bitmapTask.executeOnExecutor(EXECUTOR);
            }
        }
    }

    public void cancelCurrentTask()
    {
        // A finished task needs no cancelling. cancel(false) lets a running doInBackground
        // complete, but its result is then ignored.
        if (currentTask != null
                && currentTask.getStatus() != AsyncTask.Status.FINISHED)
        {
            if (!currentTask.cancel(false))
            {
                currentTask.discarded = true;
            }
        }
    }


    public class UrlBitmapTask extends BitmapTask
    {

        public String url;

        public UrlBitmapTask(AsyncRoundImageView view, String url)
        {
            super(view);
            this.url = url;
        }

        @Override
        public Bitmap doInBackground(Void... params)
        {
            // If the view was garbage-collected before the task ran, nothing is downloaded and the
            // null result leads to the failure callback.
            AsyncRoundImageView view = viewRef.get();
            Bitmap bitmap = null;
            if (view != null)
            {
                try
                {
                    bitmap = BitmapLoader.getInstance()
                            .loadBitmap(url);
                }
                catch (Throwable t)
                {
                    // log and ignore any failure while loading
                    Logger.d(this, "", t);
                }
            }
            // Null after any failure, which onPostExecute reports as an unsuccessful load.
            return bitmap;
        }

    }

}
