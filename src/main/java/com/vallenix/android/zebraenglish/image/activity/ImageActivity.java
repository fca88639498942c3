/*
 * Shows one image full screen, taken from the bitmap cache, from a drawable resource ID, or loaded
 * in the background behind a cancellable loading dialog. It adds up the time the screen spends
 * between resume and pause in lifeTime, keeps that total across recreation through the saved
 * state, and returns it as a result when the activity finishes. Cancelling the loading dialog
 * arrives as a broadcast, and the activity finishes only when the broadcast names its own dialog
 * class and instance.
 */
package com.vallenix.android.zebraenglish.image.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity;
import com.vallenix.android.zebraenglish.dialog.ProgressDialog;
import com.vallenix.android.zebraenglish.image.ui.TouchImageView;
import com.zensazo.android.common.injector.ViewId;
import com.zebra.curry.resources.LangUtils;

import unnamed.ActivitySpeedTracker;
import unnamed.BitmapLoader;
import unnamed.AsyncBitmapTask;
import unnamed.BroadcastConfig;
import unnamed.ImageClickListener;
import unnamed.ImageSaveClickListener;
import unnamed.ImageTouchClickListener;
import unnamed.LayoutIds;
import unnamed.StringIds;

@Route(path = "/gallery/ImageActivity")
public class ImageActivity extends ZBBaseActivity {
    @ViewId(resName = "image_cover")
    public View imageCover;

    @ViewId(resName = "touch_image")
    public TouchImageView imageView;

    @ViewId(resName = "save")
    public TextView saveView;

    @ViewId(resName = "share")
    public TextView shareView;

    public String url;
    public int imageId;
    public boolean savable;
    public boolean sharable;

    /**
     * Time of the latest create or resume; each pause and each finish adds the time elapsed since
     * it to lifeTime.
     */
    public long resumeTime;
    public long lifeTime;

    public static class LoadingDialog extends ProgressDialog {
        @Override
        public String loadingMessage() {
            return LangUtils.getString(StringIds.zebra_common_load_image);
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.image_activity_image;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivitySpeedTracker.markStart(this);
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        resumeTime = System.currentTimeMillis();

        url = getIntent().getStringExtra("url");

        // Zero means no cover colour was passed, so the layout's own background is left as it is.
        int cover_color = getIntent().getIntExtra("cover_color", 0);
        if (cover_color != 0) {
            imageCover.setBackgroundColor(cover_color);
        }

        if (!getIntent().getBooleanExtra("rotatable", false)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        savable = getIntent().getBooleanExtra("savable", false);
        sharable = getIntent().getBooleanExtra("sharable", false);
        imageId = getIntent().getIntExtra("image_id", 0);

        // Restores the accumulated time after recreation, so the total is not reset when the
        // activity is recreated.
        if (savedInstanceState != null) {
            lifeTime = savedInstanceState.getLong("life_time", 0L);
        }

        // Listeners are attached before the url check, so they are in place even on the path that
        // finishes right away.
        imageView.setOnClickListener(new ImageTouchClickListener(this));
        saveView.setOnClickListener(new ImageSaveClickListener(this));
        shareView.setOnClickListener(new ImageClickListener(this));

        // A missing url ends the activity; finish still reports lifeTime as the result.
        if (url == null) {
            finish();
            return;
        }

        // Tried in order: the cache entry for url, then the imageId resource when it is non-zero.
        // The save and share buttons are shown only once an image is set.
        boolean found = false;
        Bitmap bitmap = BitmapLoader.getInstance().getCachedBitmap(url);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            updateActionViews();
            found = true;
        } else if (imageId != 0) {
            imageView.setImageBitmap(BitmapFactory.decodeResource(getResources(), imageId));
            updateActionViews();
            found = true;
        }

        // Neither source had the image, so a loading dialog is shown and the bitmap is fetched on
        // the loader's executor. AsyncBitmapCallback receives the result.
        if (!found) {
            getContextDelegate().showDialog(LoadingDialog.class, null);
            BitmapLoader loader = BitmapLoader.getInstance();
            loader.getExecutor().execute(new AsyncBitmapTask(loader, url, true,
                    new AsyncBitmapCallback(this)));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
        ActivitySpeedTracker.reportEnd(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("life_time", lifeTime);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Adds the visible interval. Example: resumed at 10,000 ms and paused at 13,500 ms adds
        // 3,500 to lifeTime.
        lifeTime += (System.currentTimeMillis() - resumeTime);
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        // Adds the time since the last resumeTime before reporting the total in the result.
        lifeTime += (System.currentTimeMillis() - resumeTime);
        intent.putExtra("life_time", lifeTime);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    public BroadcastConfig onCreateBroadcastConfig() {
        BroadcastConfig config = super.onCreateBroadcastConfig();
        // Subscribes to dialog-cancel broadcasts, so backing out of the loading dialog reaches
        // onBroadcast.
        config.receivers.put("DIALOG_CANCELED", new BroadcastConfig.Receiver("DIALOG_CANCELED", this));
        return config;
    }

    @Override
    public void onBroadcast(Intent intent) {
        if (intent.getAction().equals("DIALOG_CANCELED")) {
            // Both the dialog class and the sender's hash must match, so a cancelled loading
            // dialog from another ImageActivity instance does not close this one. A missing hash
            // extra reads as 0.
            boolean match = LoadingDialog.class.getName().equals(
                    intent.getStringExtra("DIALOG_CLASS"))
                    && hashCode() == intent.getIntExtra("broadcast_handler_hash", 0);
            if (match) {
                finish();
            }
        } else {
            super.onBroadcast(intent);
        }
    }

    /**
     * Only ever makes the buttons visible and never hides them, so it is called once an image is
     * available.
     */
    public void updateActionViews() {
        if (savable) {
            saveView.setVisibility(View.VISIBLE);
        }
        if (sharable) {
            shareView.setVisibility(View.VISIBLE);
        }
    }
}
