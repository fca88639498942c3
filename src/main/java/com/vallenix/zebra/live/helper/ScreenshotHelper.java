/*
 * Captures an activity's content view into a bitmap and saves screenshots as JPEG files in a
 * "live截图" folder under the app directory. Frames of TextureViews are taken separately with
 * getBitmap. capture paints the frames of activities that implement VideoViewContainer onto the
 * capture at their offset within the content view. BitmapSaveTask composites any
 * VideoScreenshotData onto a source bitmap on a background thread, writes the file under a
 * timestamp name, recycles the bitmaps and passes the path (or null) to a ScreenshotCallback on
 * the main thread. notifyGalleryUpdate makes a saved file visible to media scanners.
 */
package com.vallenix.zebra.live.helper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import com.vallenix.zebra.live.common.data.BaseData;
import com.vallenix.zebra.live.common.disklrucache.TutorDiskCacheHelper;
import com.vallenix.zebra.live.common.util.BitmapUtils;
import com.vallenix.zebra.live.common.util.LogUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.ArrayUtils;

public class ScreenshotHelper {
    /**
     * Computed once at class load, so the folder stays fixed for the life of the process.
     */
    private static final String PICTURE_SAVE_PATH = TutorDiskCacheHelper.getAppDir().getAbsolutePath() + "/live截图";
    private static final String PICTURE_MIME_TYPE = "image/jpeg";

    static {
        // Creates the folder as soon as the class loads; the result is ignored here because
        // ensureDir runs again before each save.
        ensureDir();
    }

    /**
     * Returns false after logging when a step fails; when nothing exists at the path, it creates
     * the folder together with its parents.
     */
    private static boolean ensureDir() {
        File file = new File(PICTURE_SAVE_PATH);
        if (file.exists() && !file.isDirectory()) {
            if (file.delete() && !file.mkdirs()) {
                LogUtils.e("Failed to create screenshot directory : " + file.getAbsolutePath());
                return false;
            }
            if (!file.delete()) {
                LogUtils.e("Failed to delete file : " + file.getAbsolutePath());
                return false;
            }
        } else if (!file.exists()) {
            if (!file.mkdirs()) {
                LogUtils.e("Failed to create screenshot directory : " + file.getAbsolutePath());
                return false;
            }
        }
        return true;
    }

    private static String getPictureSavePath() {
        // Each file is named by the current time in milliseconds: PICTURE_SAVE_PATH/<millis>.jpg.
        return String.format("%s/%s.jpg", PICTURE_SAVE_PATH, System.currentTimeMillis()
        );
    }

    public static void notifyGalleryUpdate(Activity activity, String filePath) {
        // Announces the new file twice: once through a MediaScannerConnection scan with the JPEG
        // MIME type, and once through an ACTION_MEDIA_SCANNER_SCAN_FILE broadcast for the same
        // file URI.
        MediaScannerConnection.scanFile(
                activity,
                new String[]{filePath},
                new String[]{PICTURE_MIME_TYPE},
                null
        );
        activity.sendBroadcast(
                new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath)))
        );
    }

    /**
     * Interfaces an activity can implement to expose its video views; capture checks only
     * VideoViewContainer.
     */
    public interface TeacherVideoViewContainer {
        View getVideoView();
    }

    public interface VideoViewContainer {
        List<View> getVisibleVideoView();
    }

    public interface VideoMicContainer {
        @Nullable
        View getVisibleVideoMicView();
    }

    public interface VideoRolePlayContainer {
        List<View> getVisibleViewRolePlayView();
    }

    /**
     * Returns a mutable copy of the content view's rendering, or null when the activity, the view
     * or the drawing cache is missing. Views listed in captureInvisibleIds are hidden for the
     * capture and restored afterwards.
     */
    public static Bitmap capture(Activity activity, @IdRes int contentViewId, @IdRes int[] captureInvisibleIds) {
        if (activity == null) {
            return null;
        }

        View contentView = activity.getWindow().getDecorView().findViewById(contentViewId);
        if (contentView == null) {
            return null;
        }

        // True means there are no ids to hide. invisibleViewsDirty[i] records which views this
        // method itself hid, so only those are made visible again, and views that were already
        // hidden or absent stay as they were.
        boolean saveInvisibleDirty = captureInvisibleIds == null ||
                captureInvisibleIds.length == 0;
        boolean[] invisibleViewsDirty = null;
        if(!saveInvisibleDirty){
            invisibleViewsDirty = new boolean[captureInvisibleIds.length];
            for(int i = 0; i < captureInvisibleIds.length; i++){
                View view = contentView.findViewById(captureInvisibleIds[i]);
                if(view != null && view.getVisibility() == View.VISIBLE){
                    view.setVisibility(View.INVISIBLE);
                    invisibleViewsDirty[i] = true;
                }else{
                    invisibleViewsDirty[i] = false;
                }
            }
        }

        // The drawing cache belongs to the view, so it is copied before caching is turned off,
        // which can release it. The copy is mutable so that video frames can be drawn onto it.
        contentView.setDrawingCacheEnabled(true);
        contentView.buildDrawingCache();
        Bitmap contentViewBitmap = contentView.getDrawingCache();

        if(contentViewBitmap != null){
            contentViewBitmap = contentViewBitmap.copy(contentViewBitmap.getConfig(), true);
        }
        contentView.setDrawingCacheEnabled(false);

        // Recomputed from the same inputs, so it has the same value as before.
        saveInvisibleDirty = captureInvisibleIds == null ||
                captureInvisibleIds.length == 0;
        if(!saveInvisibleDirty && invisibleViewsDirty != null){
            for(int i = 0; i < captureInvisibleIds.length; i++){
                View view = contentView.findViewById(captureInvisibleIds[i]);
                if(view != null && invisibleViewsDirty[i]){
                    view.setVisibility(View.VISIBLE);
                }
            }
        }

        if(contentViewBitmap == null){
            return null;
        }

        // Each TextureView frame is scaled into the view's rectangle at its position relative to
        // the content view, and then recycled. For example, content at (0, 80) and video at (20,
        // 200) is drawn at (20, 120).
        if(activity instanceof VideoViewContainer){
            List<View> videoViewList = ((VideoViewContainer)activity).getVisibleVideoView();
            if(!ArrayUtils.isCollectionEmpty(videoViewList)){
                for (View videoView : videoViewList) {
                    if(videoView != null){
                        Bitmap videoBmp = resolveVideoViewBitmap(videoView);

                        if(videoBmp != null){
                            int[] location = new int[2];
                            contentView.getLocationInWindow(location);
                            int left = location[0];
                            int top = location[1];

                            location = new int[2];
                            videoView.getLocationInWindow(location);
                            int x = location[0];
                            int y = location[1];

                            int offsetX = x - left;
                            int offsetY = y - top;


                            Canvas canvas = new Canvas(contentViewBitmap);
                            canvas.drawBitmap(videoBmp, new Rect(0, 0, videoBmp.getWidth(), videoBmp.getHeight()), new Rect(offsetX, offsetY, offsetX + videoView.getWidth(), offsetY + videoView.getHeight()), null);
                            videoBmp.recycle();
                        }
                    }
                }
            }
        }

        return contentViewBitmap;
    }

    /**
     * Records a video frame with its absolute window rectangle, not one relative to a content
     * view, for later compositing in BitmapSaveTask.
     */
    private static void processVideoView(ScreenshotData screenshotData, View videoView){
        if(videoView != null){
            Bitmap videoBmp = resolveVideoViewBitmap(videoView);

            if(videoBmp != null){
                int[] location = new int[2];
                videoView.getLocationInWindow(location);
                int left = location[0];
                int top = location[1];
                int right = location[0] + videoView.getWidth();
                int bottom = location[1] + videoView.getHeight();
                screenshotData.addVideoData(videoBmp, new Rect(left, top, right, bottom));
            }
        }
    }

    /**
     * Only a TextureView can provide a frame here; any other view gives null and is skipped by
     * callers.
     */
    private static Bitmap resolveVideoViewBitmap(View videoView){
        if(videoView instanceof TextureView){
            return ((TextureView)videoView).getBitmap();
        }
        return null;
    }

    /**
     * Receives the saved file path, or null when nothing was saved or the write failed.
     */
    public interface ScreenshotCallback {
        void afterCaptureScreen(String filePath);
    }

    /**
     * Input for BitmapSaveTask: the base bitmap, the video frames with their target rectangles,
     * and the callback to notify.
     */
    public static class ScreenshotData extends BaseData {
        public Bitmap source;
        public List<VideoScreenshotData> videoDatas;
        public ScreenshotCallback callback;

        public ScreenshotData() {
            videoDatas = new ArrayList<>();
        }

        public void addVideoData(Bitmap videoBmp, Rect rect){
            videoDatas.add(new VideoScreenshotData(videoBmp, rect));
        }
    }

    public static class VideoScreenshotData extends BaseData{
        public Bitmap videoBmp;
        public Rect videoRect;

        public VideoScreenshotData(Bitmap videoBmp, Rect videoRect) {
            this.videoBmp = videoBmp;
            this.videoRect = videoRect;
        }
    }

    /**
     * Does the compositing and the file write off the main thread, then hands the result to the
     * callback in onPostExecute. Only the first ScreenshotData argument is used.
     */
    public static class BitmapSaveTask extends AsyncTask<ScreenshotData, Void, String> {
        private ScreenshotCallback callback;

        private BitmapSaveTask() {}

        @Override
        public String doInBackground(ScreenshotData... screenshotDatas) {
            // Checked again because the folder may have been removed after the class was loaded.
            if(!ensureDir()){
                return null;
            }
            final ScreenshotData screenshotData = screenshotDatas[0];
            if(screenshotData == null || screenshotData.source == null){
                return null;
            }

            // Kept in a field because onPostExecute receives only the path.
            callback = screenshotData.callback;

            // Each video frame is drawn scaled into its rectangle on the source and recycled right
            // away, so the same ScreenshotData cannot be saved twice.
            if(!ArrayUtils.isCollectionEmpty(screenshotData.videoDatas)){
                Canvas canvas = new Canvas(screenshotData.source);
                for (VideoScreenshotData videoScreenshotData : screenshotData.videoDatas) {
                    Bitmap videoBmp = videoScreenshotData.videoBmp;
                    canvas.drawBitmap(videoBmp, new Rect(0,0,videoBmp.getWidth(), videoBmp.getHeight()), videoScreenshotData.videoRect, null);
                    videoBmp.recycle();
                }
            }

            String saveFilePath = getPictureSavePath();
            boolean saveSuccess = true;
            // The source bitmap is recycled whether or not the write succeeds, and the path is
            // returned only on success.
            try {
                BitmapUtils.saveBitmap(saveFilePath, screenshotData.source);
            } catch (IOException e) {
                saveSuccess = false;
                LogUtils.e(e.toString());
            }
            finally {
                if(!screenshotData.source.isRecycled()){
                    screenshotData.source.recycle();
                }
            }

            if(saveSuccess){
                return saveFilePath;
            }

            return null;
        }

        @Override
        public void onPostExecute(String filePath) {
            super.onPostExecute(filePath);
            if(callback != null){
                callback.afterCaptureScreen(filePath);
            }
        }
    }
}
