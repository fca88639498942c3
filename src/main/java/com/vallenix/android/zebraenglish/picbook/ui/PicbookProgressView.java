/*
 * Shows download progress as an arc ring around a status icon. initView inflates the layout,
 * injects the two @ViewId child views, picks the DEFAULT or NEW style from the useNewUI XML
 * attribute, and sets the ArcProgressView's colours, stroke widths, paints and angles from that
 * style. setProgress keeps the highest requested value in maxProgress and moves the shown progress
 * toward it, rescheduling itself on the arc view. The icon switches to the finished drawable once
 * a call both starts and ends at 100 or more.
 */
package com.vallenix.android.zebraenglish.picbook.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.vallenix.android.zebraenglish.ui.layout.YtkFrameLayout;
import com.vallenix.android.zebraenglish.ui.progress.ArcProgressView;
import com.zensazo.android.common.injector.Injector;
import com.zensazo.android.common.injector.ViewId;

import unnamed.ArcPaint;
import unnamed.ArcProgressPaint;
import unnamed.ViewUtils2;
import unnamed.PicbookDrawables;
import unnamed.PicbookLayouts;
import unnamed.StyleableIds;
import unnamed.ThemeColors;

public class PicbookProgressView extends YtkFrameLayout {
    @ViewId(resName = "image_downloading")
    private ImageView downloadingImage;
    public float maxProgress;
    public float progress;

    @ViewId(resName = "arc_progress_view")
    private ArcProgressView progressView;
    public ProgressViewStyle style;

    /**
     * Both styles share a 4 dp stroke and the same gray and green colours; they differ only in
     * their downloading and finished drawables.
     */
    public enum ProgressViewStyle {
        DEFAULT(4, ThemeColors.bg_200, ThemeColors.global_zebra, PicbookDrawables.picbook_downloading, PicbookDrawables.picbook_download_finish),
        NEW(4, ThemeColors.bg_200, ThemeColors.global_zebra, PicbookDrawables.ic_downloading, PicbookDrawables.ic_download_finish);
        
        @ColorRes
        private final int grayColorId;
        @DrawableRes
        private final int downloadFinishDrawableId;
        @DrawableRes
        private final int downloadingDrawableId;
        @ColorRes
        private final int greenColorId;
        /**
         * Given in dp; initView converts it to pixels before using it as both stroke widths.
         */
        private final int progressViewWidth;

        ProgressViewStyle(int progressViewWidth, @ColorRes int grayColorId, @ColorRes int greenColorId, @DrawableRes int downloadingDrawableId, @DrawableRes int downloadFinishDrawableId) {
            this.progressViewWidth = progressViewWidth;
            this.grayColorId = grayColorId;
            this.greenColorId = greenColorId;
            this.downloadingDrawableId = downloadingDrawableId;
            this.downloadFinishDrawableId = downloadFinishDrawableId;
        }
    }

    public PicbookProgressView(Context context) {
        super(context);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        inflater.inflate(PicbookLayouts.picbook_view_progress, this);
        // Must follow inflate, so that the child views named by @ViewId exist when they are bound
        // to downloadingImage and progressView.
        Injector.inject(this, this);
        if (attrs != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, StyleableIds.PicbookProgressView);
            boolean useNewUI = obtainStyledAttributes.getBoolean(StyleableIds.PicbookProgressView_useNewUI, false);
            // The attribute array is released right after the single boolean is read; without
            // attrs, the view falls back to DEFAULT.
            obtainStyledAttributes.recycle();
            if (useNewUI) {
                this.style = ProgressViewStyle.NEW;
            } else {
                this.style = ProgressViewStyle.DEFAULT;
            }
        } else {
            this.style = ProgressViewStyle.DEFAULT;
        }
        this.downloadingImage.setImageResource(this.style.downloadingDrawableId);
        ArcProgressView arcProgressView = this.progressView;
        int grayColorId = this.style.grayColorId;
        int startColorId = this.style.greenColorId;
        int endColorId = this.style.greenColorId;
        int strokeWidth = ViewUtils2.dpToPx(this.style.progressViewWidth);
        arcProgressView.backgroundColorId = grayColorId;
        arcProgressView.progressStartColorId = startColorId;
        arcProgressView.progressEndColorId = endColorId;
        arcProgressView.progressStrokeWidth = strokeWidth;
        arcProgressView.backgroundStrokeWidth = strokeWidth;
        // The paints are created only after the stroke widths are assigned, and each then receives
        // its width explicitly.
        ArcProgressPaint arcProgressPaint = new ArcProgressPaint(arcProgressView);
        arcProgressView.progressPaint = arcProgressPaint;
        arcProgressPaint.setStrokeWidth(arcProgressView.progressStrokeWidth);
        ArcPaint arcPaint = new ArcPaint(arcProgressView);
        arcProgressView.backgroundPaint = arcPaint;
        arcPaint.setStrokeWidth(arcProgressView.backgroundStrokeWidth);
        // Derived from the progress stroke width, which equals the background width here.
        arcProgressView.halfStrokeWidth = arcProgressView.progressStrokeWidth / 2.0f;
        // Fixed for both styles; only the colours, width and drawables vary by style.
        arcProgressView.gapAngle = 20.0f;
        arcProgressView.startAngle = 270;
        arcProgressView.sweepRatio = 3.05f;
        arcProgressView.roundCap = true;
    }

    // Advances at most 5 per step towards the requested progress, re-running every 100 ms until finished
    public void setProgress(float progress) {
        // Captured before the step, so the finished drawable appears one tick after the bar first
        // reaches 100. Example: progress 97 with max 100 steps to 100 and posts again; the next
        // tick sees wasFinished true and swaps the icon.
        boolean wasFinished = Float.compare(this.progress, 100.0f) >= 0;
        // maxProgress only grows, so a later lower value is ignored. Calls with 40 and then 30
        // keep the target at 40, and the bar never moves back.
        if (this.maxProgress < progress) {
            this.maxProgress = progress;
        }
        // Example: at 10 with a target of 40 the next value is 15; at 38, adding 5 gives 43, which
        // is not below 40, so the progress snaps to 40.
        float nextProgress = this.progress + 5.0f;
        float target = this.maxProgress;
        if (nextProgress < target) {
            this.progress += 5.0f;
        } else {
            this.progress = target;
        }
        // The maximum passed is always 100, so progress is treated as a percentage.
        this.progressView.setData(this.progress, 100.0f);
        if (wasFinished && Float.compare(this.progress, 100.0f) >= 0) {
            this.downloadingImage.setImageResource(this.style.downloadFinishDrawableId);
            return;
        }
        ArcProgressView arcProgressView = this.progressView;
        // The callback passes the current progress, which cannot raise maxProgress, so each tick
        // only steps toward the stored target. While that target is under 100, the chain keeps
        // posting every 100 ms without change until a larger value arrives.
        arcProgressView.postDelayed(new Runnable() {
            @Override
            public void run() {
                PicbookProgressView view = PicbookProgressView.this;
                view.setProgress(view.progress);
            }
        }, 100L);
    }

    public PicbookProgressView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public PicbookProgressView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
