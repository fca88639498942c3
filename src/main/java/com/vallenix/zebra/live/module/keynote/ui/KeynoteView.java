/*
 * Shows one page image of a slide file inside a frame, fitted and centred at the image's own
 * aspect ratio. loadPDFPage is the main entry point. It ignores requests while the view is
 * detached, shows a loading indicator while the file is absent, and reuses the current bitmap when
 * that file is already shown. Otherwise it decodes the file through LargeImageLoader and hands the
 * result to onBitmapLoaded, which computes the visible page rectangle and reports it through
 * IPageCallback. loadDegrade and loadBlank replace the page with a message or with nothing, and
 * detaching recycles the bitmap.
 */
package com.vallenix.zebra.live.module.keynote.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.zebra.live.base.R;
import com.vallenix.zebra.live.common.util.FileUtils;
import com.vallenix.zebra.live.frog.ICLogger;
import com.vallenix.zebra.live.frog.LiveClogFactory;
import com.vallenix.zebra.live.frog.TStat;
import com.vallenix.zebra.live.module.keynote.load.LargeImageLoader;
import com.vallenix.zebra.live.module.keynote.mvp.KeynoteEvent;

import unnamed.DimenUtils;

public class KeynoteView extends FrameLayout {

    /**
     * Static, so it is shared by every instance. Each usable decoded bitmap overwrites it with
     * that bitmap's width divided by its height, and it starts at 4:3.
     */
    public static double width2height = 4.0 / 3.0;
    private static final double DEFAULT_WIDTH_2_HEIGHT = 4.0 / 3.0;
    /**
     * Milliseconds between adding the inline loading view and the posted runnable forcing it
     * visible.
     */
    private static final int SHOW_LOADING_DELAY_IN_MS = 300;
    private SafeImageView pdfCanvas;
    private ILoadDialogDelegate loadDialogDelegate;
    private View loading;
    private View degradeView;
    private Bitmap bitmap;
    /**
     * Path of the file on screen. loadPDFPage compares against it to skip decoding, and loadBlank,
     * loadDegrade and detach clear it.
     */
    private String showingFile;
    /**
     * Set on detach and cleared on attach; while it is true, loadPDFPage only dismisses loading
     * and returns.
     */
    private boolean detachedFromWindow;
    /**
     * A single reused Rect holding the image bounds in view coordinates. Callbacks receive this
     * same object, so a later load changes what they hold.
     */
    private Rect pageRect = new Rect();
    private ICLogger log = LiveClogFactory.createBaseLog("pdfInfo");

    public KeynoteView(Context context) {
        super(context);
        init();
    }

    public KeynoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public KeynoteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Hides both loading forms. The inline view is removed and dropped, so the next showLoading
     * inflates a new one.
     */
    private void dismissLoading() {
        if (loadDialogDelegate != null) {
            loadDialogDelegate.dismiss();
        }
        if (loading != null) {
            removeView(loading);
            loading = null;
        }
    }

    /**
     * A width of zero or below (unknown) or above 2000 falls back to 2000x1500 whatever the
     * height. For example, a 2560-wide screen gives 2000x1500, while 1080x2340 is returned
     * unchanged.
     */
    public static Point getMaxSize() {
        int screenWidth = DimenUtils.getScreenWidth();
        int screenHeight = DimenUtils.getScreenHeight();
        int width, height;
        // 大屏默认用2000 * 1500的屏幕
        if (screenWidth > 2000 || screenWidth <= 0) {
            width = 2000;
            height = 1500;
        } else {
            width = screenWidth;
            height = screenHeight;
        }
        return new Point(width, height);
    }

    /**
     * The image view is the first child, so loading and degrade views added later sit above it.
     */
    private void init() {
        pdfCanvas = new SafeImageView(getContext());
        pdfCanvas.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(pdfCanvas);
        log.i("PDFPageViewInit", "init");
    }

    /**
     * The bitmap is stored even when it is null or recycled. Only a usable one sets showingFile
     * and dismisses loading; a failed decode leaves the loading indicator up.
     */
    private void onBitmapLoaded(Bitmap bitmap, String file, int page, IPageCallback callback) {
        this.bitmap = bitmap;
        log.i("loadPDFPageOnPostLoad", String.format("%s:%d:%s", file, page, this.bitmap == null ? "" : this.bitmap.toString()));
        if (this.bitmap == null || this.bitmap.isRecycled()) {
            KeynoteEvent.shotEndRenderEvent(null, TStat.Code.CONVERT_BITMAP_ERROR.getCode());
        } else {
            this.showingFile = file;
            pdfCanvas.setImageBitmap(this.bitmap);
            KeynoteEvent.shotEndRenderEvent(null, TStat.Code.SUCCESS.getCode());
            dismissLoading();
        }

        if (this.bitmap != null && !this.bitmap.isRecycled()) {
            // 按图片宽高比在当前视图内居中适配
            int w = getWidth();
            int h = getHeight();
            // Example: a 1000x600 view and a 1600x900 bitmap give a ratio of about 1.778. Since
            // 1000 is not above 1066, h becomes 562 and the rect is (0,19,1000,581). A 1000x600
            // view and an 800x600 bitmap give w=800 and the rect (100,0,900,600). Before layout,
            // both view sizes are 0 and the rect is empty.
            width2height = bitmap.getWidth() * 1. / bitmap.getHeight();
            if (w > width2height * h) {
                w = (int) (h * width2height);
            } else {
                h = (int) (w / width2height);
            }
            pageRect.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        } else {
            // A failed decode reports an all-zero rect.
            pageRect.set(0, 0, 0, 0);
        }
        if (callback != null) {
            callback.afterPageShow(file, page, pageRect, bitmap);
        }
    }

    /**
     * The image view drops the bitmap before it is recycled, then the loader is told to release
     * every bitmap it holds.
     */
    private void recycleBitmap() {
        if (pdfCanvas != null) {
            pdfCanvas.setImageBitmap(null);
        }
        if (bitmap != null && !bitmap.isRecycled()) {
            log.i("PDFPageViewRecycleBitmap", bitmap.toString());
            bitmap.recycle();
            bitmap = null;
        }
        LargeImageLoader.releaseAllBitmaps();
    }

    /**
     * A delegate takes precedence: any inline view is removed and the delegate is shown. Without
     * one, the inline view is inflated once, left alone if it is already attached, and otherwise
     * added on top with visibility deferred.
     */
    private void showLoading() {
        if (loadDialogDelegate != null) {
            if (loading != null) {
                removeView(loading);
                loading = null;
            }
            loadDialogDelegate.show();
            return;
        }
        if (loading == null) {
            loading = LayoutInflater.from(getContext()).inflate(R.layout.conanlive_view_load_pdf, this, false);
        }
        if (loading.getParent() != null) {
            // 显示出来了
            return;
        }
        addView(loading);
        loading.bringToFront();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // dismissLoading may have nulled the field before the delay ends.
                if (loading != null) {
                    loading.setVisibility(View.VISIBLE);
                }
            }
        }, SHOW_LOADING_DELAY_IN_MS);
    }

    /**
     * Clears the page to transparent. It does not invoke the callback and does not recycle the
     * bitmap.
     */
    public void loadBlank(IPageCallback callback) {
        log.i("loadBlank", "");
        if (degradeView != null) {
            degradeView.setVisibility(GONE);
        }

        showingFile = null;
        dismissLoading();
        pdfCanvas.setImageBitmap(null);
        pdfCanvas.setBackgroundColor(Color.parseColor("#00000000"));
    }

    /**
     * 加载降级内容
     */
    public void loadDegrade(@Nullable String message, @NonNull IPageCallback callback) {
        // The degrade layout is inflated and added only once, then reused and brought to the front
        // on each call.
        if (degradeView == null) {
            degradeView = LayoutInflater.from(getContext()).inflate(R.layout.conanlive_view_keynote_page_degraded, this, false);
            addView(degradeView);
        }
        degradeView.bringToFront();
        degradeView.setVisibility(View.VISIBLE);

        TextView tv = degradeView.findViewById(R.id.degradeMessageView);
        tv.setText(message);

        showingFile = null;
        dismissLoading();
        pdfCanvas.setImageBitmap(null);
        pdfCanvas.setBackgroundColor(Color.WHITE);

        // Reports null for the file and bitmap, page 0, and whatever pageRect last held, which may
        // still be the previous page's bounds.
        callback.afterPageShow(null, 0, pageRect, null);
    }

    public void loadPDFPage(String file, int page, IPageCallback callback) {
        if (detachedFromWindow) {
            dismissLoading();
            return;
        }
        if (degradeView != null) {
            degradeView.setVisibility(GONE);
        }
        // An absent file only shows loading. Nothing here retries, so the page appears only if
        // loadPDFPage is called again after the file exists.
        if (!FileUtils.exist(file)) {
            showLoading();
            return;
        }
        // The match is by file only, so a different page number with the same path skips decoding
        // and reports the current rect and bitmap.
        if (TextUtils.equals(file, showingFile)) {
            dismissLoading();
            if (callback != null) {
                callback.afterPageShow(file, page, pageRect, bitmap);
            }
            return;
        }
        // The result arrives through LoadCallback, and onBitmapLoaded then displays it and fires
        // the page callback.
        LargeImageLoader.loadWithCallback(file, new LargeImageLoader.LoadCallback() {
            @Override
            public void onLoaded(@Nullable Bitmap bitmap) {
                onBitmapLoaded(bitmap, file, page, callback);
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        log.i("PDFPageViewOnAttachedToWindow", "");
        detachedFromWindow = false;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        log.i("PDFPageViewOnDetachedToWindow", "");
        detachedFromWindow = true;
        // Recycles on detach and clears showingFile, so a later load of the same file decodes
        // again.
        showingFile = null;
        recycleBitmap();
    }

    public void setLoadDialogDelegate(ILoadDialogDelegate loadDialogDelegate) {
        this.loadDialogDelegate = loadDialogDelegate;
    }

    /**
     * 需要用自定义view的callback处理的逻辑
     */
    public interface IPageCallback {
        /**
         * 切页和bitmap显示完之后的回调
         *
         * @param file     文件
         * @param page     页码
         * @param pageRect 实际页面宽高，左上右下
         * @param bitmap   显示的bitmap
         */
        void afterPageShow(String file, int page, Rect pageRect, Bitmap bitmap);
    }

    public interface ILoadDialogDelegate {

        /**
         * 显示loading
         */
        void show();

        /**
         * 关闭loading
         */
        void dismiss();
    }

    /**
     * Remembers the last bitmap given to it so that onDraw skips drawing once that bitmap has been
     * recycled. setImageBitmap wraps even a null bitmap in a BitmapDrawable.
     */
    @SuppressLint("AppCompatCustomView")
    public static class SafeImageView extends ImageView {

        private Bitmap bitmap;

        public SafeImageView(Context context) {
            super(context);
        }

        public SafeImageView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public SafeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        public void onDraw(Canvas canvas) {
            if (bitmap != null && bitmap.isRecycled()) {
                return;
            }
            super.onDraw(canvas);
        }

        @Override
        public void setImageBitmap(Bitmap bmp) {
            BitmapDrawable bd = new BitmapDrawable(getResources(), bmp);
            this.bitmap = bmp;
            super.setImageDrawable(bd);
        }

    }

}
