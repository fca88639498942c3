/*
 * Lays out a row of hanzi with each pinyin centred above it, wrapping to a new line when the next
 * character would pass the available width, and paints both with its own two paints rather than
 * TextView's text. setContent stores the lists and requests layout. onMeasure can shrink all sizes
 * and spacings so a single line fits, picks the left start (fixed or centred), and for an AT_MOST
 * height runs drawContent as a measure-only pass. onDraw runs the same layout with drawing on.
 * Size, colour and spacing fields reach the paints only through updatePaints.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.view;

import kotlin.Unit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.vallenix.android.zebraenglish.util.FontUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringUtils;
import unnamed.Styleables;
import unnamed.ViewUtils;

public class PinyinTextView extends AppCompatTextView {
    @NotNull
    public List<String> hanziList = EmptyList.INSTANCE;
    @NotNull
    public List<String> pinyinList = EmptyList.INSTANCE;
    @NotNull
    public final TextPaint pinyinPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    @NotNull
    public final TextPaint hanziPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Left x of the first character on every line; onMeasure overwrites it, with the centred start
     * when center is set.
     */
    public float firstHanziPostion = ViewUtils.dpToPx(36);
    public final float lineGap = ViewUtils.dpToPx(8);
    /**
     * Gap added after each hanzi; pinyinSpacing is the minimum gap kept between neighbouring
     * pinyin.
     */
    public float hanziSpacing;
    public float pinyinSpacing;
    @Nullable
    public Paint.FontMetrics fontMetrics;
    @Nullable
    public Function1<? super Boolean, Unit> onMeasureFinished;
    /**
     * Width from the first onMeasure; it stays fixed unless set again, so the fit report compares
     * against that first width.
     */
    public int initialWidth;
    public float pinyinSize;
    public float hanziSize;
    public int pinyinColor;
    public int hanziColor;
    public boolean center;
    public boolean autoResize;
    /**
     * Restored at the start of each auto-resize pass, so repeated measures scale from these values
     * instead of compounding.
     */
    public float defaultPinyinSize;
    public float defaultHanziSize;
    public float defaultHanziSpacing;
    public float defaultPinyinSpacing;

    public PinyinTextView(@NotNull Context context) {
        this(context, null, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public PinyinTextView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public PinyinTextView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.PinyinTextView, 0, 0);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(s\u2026efStyleAttr, defStyleRes)");
        this.hanziSpacing = obtainStyledAttributes.getDimension(Styleables.PinyinTextView_hanziSpacing, ViewUtils.dpToPx(12));
        this.pinyinSpacing = obtainStyledAttributes.getDimension(Styleables.PinyinTextView_hanziSpacing, ViewUtils.dpToPx(3));
        // Colours default to -1, which as an ARGB int is opaque white.
        this.pinyinColor = obtainStyledAttributes.getColor(Styleables.PinyinTextView_pinyinColor, -1);
        this.hanziColor = obtainStyledAttributes.getColor(Styleables.PinyinTextView_hanziColor, -1);
        this.center = obtainStyledAttributes.getBoolean(Styleables.PinyinTextView_isCenter, false);
        this.autoResize = obtainStyledAttributes.getBoolean(Styleables.PinyinTextView_autoResize, false);
        obtainStyledAttributes.recycle();
        // The spacings read here become the auto-resize baselines; the sizes get theirs from
        // setTextSizes.
        this.defaultHanziSpacing = this.hanziSpacing;
        this.defaultPinyinSpacing = this.pinyinSpacing;
    }

    // Lays out (and optionally draws) the hanzi with their pinyin above, wrapping at the given width.
    // Returns the bottom of the last line; when only measuring, reports whether everything fit the initial width.
    public final float drawContent(boolean draw, @Nullable Canvas canvas, int width) {
        // x is the left edge of the next hanzi on the current line.
        float x = this.firstHanziPostion;
        float bottom;
        boolean fitsInitialWidth;
        if (!this.hanziList.isEmpty()) {
            int size = this.hanziList.size();
            bottom = 0.0f;
            fitsInitialWidth = true;
            int lines = 1;
            float prevPinyinX = 0.0f;
            float prevPinyinWidth = 0.0f;
            for (int index = 0; index < size; index++) {
                if (!StringUtils.isBlank(this.hanziList.get(index))) {
                    boolean lineStart = index == 0;
                    String hanzi = this.hanziList.get(index);
                    // end is tested before any wrap, so the initialWidth check uses the unwrapped
                    // position.
                    float end = this.hanziPaint.measureText(hanzi) + x;
                    if (end > this.initialWidth) {
                        fitsInitialWidth = false;
                    }
                    // A wrap restarts at firstHanziPostion and counts as a line start, so no
                    // overlap shift is made against the previous line's pinyin.
                    if (end > width) {
                        lines++;
                        x = this.firstHanziPostion;
                        lineStart = true;
                    }
                    String pinyin = CollectionsKt.getOrNull(this.pinyinList, index);
                    if (pinyin == null) {
                        pinyin = "";
                    }
                    float pinyinWidth = this.pinyinPaint.measureText(pinyin);
                    // Centres the pinyin over its hanzi: a hanzi 40 wide, a pinyin 30 wide and x
                    // 100 give pinyinX 105.
                    float pinyinX = ((this.hanziPaint.measureText(hanzi) - pinyinWidth) / 2) + x;
                    if (!lineStart) {
                        // pinyin would overlap the previous one: push both pinyin and hanzi to the right
                        float overlap = pinyinX - ((prevPinyinX + prevPinyinWidth) + this.pinyinSpacing);
                        if (overlap < 0.0f) {
                            // Both move right by half the overlap: a previous pinyin at 100, width
                            // 30 and spacing 3 ends at 133, so pinyinX 128 gives overlap -5,
                            // pinyinX becomes 130.5 and x grows by 2.5.
                            pinyinX -= overlap / 2;
                            x += (-overlap) / 2;
                        }
                    }
                    prevPinyinX = pinyinX;
                    float lineHeight = this.hanziPaint.getFontSpacing() + this.pinyinPaint.getFontSpacing();
                    float baseline = (lineHeight + this.lineGap) * lines - this.lineGap;
                    if (draw) {
                        if (canvas != null) {
                            canvas.drawText(hanzi, x, baseline, this.hanziPaint);
                        }
                        if (canvas != null) {
                            canvas.drawText(pinyin, prevPinyinX, baseline - this.hanziPaint.getFontSpacing(), this.pinyinPaint);
                        }
                    }
                    Paint.FontMetrics fontMetrics = this.fontMetrics;
                    // Overwritten for each drawn character, so it ends as the last line's baseline
                    // plus the hanzi descent.
                    bottom = baseline + (fontMetrics == null ? 0.0f : fontMetrics.bottom);
                    // The overlap shift stays in x, so every later character on the line inherits
                    // it.
                    x = this.hanziPaint.measureText(hanzi) + this.hanziSpacing + x;
                    prevPinyinWidth = pinyinWidth;
                }
            }
        } else {
            fitsInitialWidth = true;
            bottom = 0.0f;
        }
        // Only the measure pass reports, so drawing never fires onMeasureFinished.
        if (!draw) {
            Function1<? super Boolean, Unit> onMeasureFinished = this.onMeasureFinished;
            if (onMeasureFinished != null) {
                onMeasureFinished.invoke(fitsInitialWidth);
            }
        }
        return bottom;
    }

    // Width of the content laid out on a single line, including shifts that keep pinyin from overlapping.
    public final float measureTotalWidth() {
        if (this.hanziList.isEmpty()) {
            return 0.0f;
        }
        int size = this.hanziList.size();
        float end = 0.0f;
        // Starts at 0 and never wraps, giving the width of the whole row as one line, which
        // onMeasure uses for scaling and centring.
        float x = 0.0f;
        float prevPinyinX = 0.0f;
        float prevPinyinWidth = 0.0f;
        for (int i = 0; i < size; i++) {
            if (!StringUtils.isBlank(this.hanziList.get(i))) {
                String str = this.hanziList.get(i);
                String pinyin = CollectionsKt.getOrNull(this.pinyinList, i);
                if (pinyin == null) {
                    pinyin = "";
                }
                float pinyinWidth = this.pinyinPaint.measureText(pinyin);
                float hanziWidth = this.hanziPaint.measureText(str);
                float pinyinX = ((hanziWidth - pinyinWidth) / 2) + x;
                if (i > 0) {
                    float overlap = pinyinX - ((prevPinyinX + prevPinyinWidth) + this.pinyinSpacing);
                    if (overlap < 0.0f) {
                        x += (-overlap) / 2;
                        pinyinX -= overlap / 2;
                    }
                }
                prevPinyinX = pinyinX;
                end = hanziWidth + this.hanziSpacing + x;
                x = end;
                prevPinyinWidth = pinyinWidth;
            }
        }
        // The trailing hanziSpacing after the last hanzi is removed: two hanzi 40 wide with
        // spacing 12 give end 104 and a width of 92.
        return end > 0.0f ? end - this.hanziSpacing : end;
    }

    /**
     * Sizes are given in dp; they become both the current and the default sizes.
     */
    public final void setTextSizes(int pinyinSizeDp, int hanziSizeDp) {
        float dpToPx = ViewUtils.dpToPx(pinyinSizeDp);
        this.pinyinSize = dpToPx;
        this.hanziSize = ViewUtils.dpToPx(hanziSizeDp);
        this.defaultPinyinSize = dpToPx;
        this.defaultHanziSize = this.hanziSize;
        updatePaints();
    }

    /**
     * setHanziSize and setPinyinSize do not call this, so their values reach the paints only at
     * the next call.
     */
    public final void updatePaints() {
        this.pinyinPaint.setStrokeWidth(getResources().getDisplayMetrics().density * 2);
        this.pinyinPaint.setTextSize(this.pinyinSize);
        this.pinyinPaint.setColor(this.pinyinColor);
        TextPaint textPaint = this.pinyinPaint;
        FontUtils fontUtils = FontUtils.INSTANCE;
        textPaint.setTypeface(FontUtils.INSTANCE.getBanmapinyinTypeface());
        this.hanziPaint.setTextSize(this.hanziSize);
        this.hanziPaint.setColor(this.hanziColor);
        this.fontMetrics = this.hanziPaint.getFontMetrics();
        float density = getResources().getDisplayMetrics().density;
    }

    public final boolean getAutoResize() {
        return this.autoResize;
    }

    public final float getFirstHanziPostion() {
        return this.firstHanziPostion;
    }

    public final float getHanziSize() {
        return this.hanziSize;
    }

    public final int getInitialWidth() {
        return this.initialWidth;
    }

    @Nullable
    public final Function1<Boolean, Unit> getOnMeasureFinished() {
        return (Function1<Boolean, Unit>) this.onMeasureFinished;
    }

    public final float getPinyinSize() {
        return this.pinyinSize;
    }

    @Override
    // androidx.appcompat.widget.AppCompatTextView, android.widget.TextView, android.view.View
    public void onDraw(@Nullable Canvas canvas) {
        // Wraps at the view's width; super.onDraw is not called, so TextView's own text is not
        // painted.
        drawContent(true, canvas, getWidth());
    }

    @Override
    // android.widget.TextView, android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float contentWidth;
        int height;
        // The height mode comes from the height spec, but the width is always the width spec's
        // size, whatever its mode.
        int mode = View.MeasureSpec.getMode(heightMeasureSpec);
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        if (this.autoResize && this.autoResize) {
            this.pinyinSize = this.defaultPinyinSize;
            this.hanziSize = this.defaultHanziSize;
            this.hanziSpacing = this.defaultHanziSpacing;
            this.pinyinSpacing = this.defaultPinyinSpacing;
            updatePaints();
            // Width over the default content width plus 10 px: width 300 and content 590 give 0.5,
            // halving sizes and spacings; a scale of 1 or more keeps the defaults.
            float scale = size / (measureTotalWidth() + 10);
            if (Float.compare(scale, 1.0f) < 0) {
                this.pinyinSize = this.defaultPinyinSize * scale;
                this.hanziSize = this.defaultHanziSize * scale;
                this.hanziSpacing = this.defaultHanziSpacing * scale;
                this.pinyinSpacing = this.defaultPinyinSpacing * scale;
                updatePaints();
            }
        }
        contentWidth = measureTotalWidth();
        // Width 300 and content 200 give a start of 50; content wider than the view gives a
        // negative start.
        this.firstHanziPostion = this.center ? (size - contentWidth) / 2 : ViewUtils.dpToPx(36);
        if (this.initialWidth == 0) {
            this.initialWidth = size;
        }
        // AT_MOST takes the laid-out content height. EXACTLY uses the given size. UNSPECIFIED
        // yields 0.
        if (mode != View.MeasureSpec.AT_MOST) {
            height = mode != View.MeasureSpec.EXACTLY ? 0 : View.MeasureSpec.getSize(heightMeasureSpec);
        } else {
            // Measure-only pass wrapping at this width; the float bottom is truncated to int, and
            // onMeasureFinished fires from here.
            height = (int) drawContent(false, null, size);
        }
        setMeasuredDimension(size, height);
    }

    public final void setAutoResize(boolean autoResize) {
        this.autoResize = autoResize;
    }

    public final void setCenter(boolean center) {
        this.center = center;
    }

    /**
     * Pinyin is copied into a new list with "[空]" replaced by a single space; the hanzi list is
     * kept as given, and requestLayout reruns onMeasure before the next draw.
     */
    public final void setContent(@NotNull List<String> pinyin, @NotNull List<String> hanzi) {
        Intrinsics.checkNotNullParameter(pinyin, "pinyin");
        Intrinsics.checkNotNullParameter(hanzi, "hanzi");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(pinyin, 10));
        for (String str : pinyin) {
            if (Intrinsics.areEqual(str, "[空]")) {
                str = " ";
            }
            arrayList.add(str);
        }
        this.pinyinList = arrayList;
        this.hanziList = hanzi;
        requestLayout();
    }

    public final void setFirstHanziPostion(float firstHanziPostion) {
        this.firstHanziPostion = firstHanziPostion;
    }

    public final void setHanziSize(float hanziSize) {
        this.hanziSize = hanziSize;
    }

    public final void setInitialWidth(int initialWidth) {
        this.initialWidth = initialWidth;
    }

    public final void setOnMeasureFinished(@Nullable Function1<? super Boolean, Unit> onMeasureFinished) {
        this.onMeasureFinished = onMeasureFinished;
    }

    public final void setPinyinSize(float pinyinSize) {
        this.pinyinSize = pinyinSize;
    }
}
