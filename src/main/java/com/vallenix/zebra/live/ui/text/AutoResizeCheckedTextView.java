/*
 * A CheckedTextView that sets its own text size in pixels. It uses a binary search between a
 * minimum and a maximum font size to find the largest size at which the text fits inside the view,
 * less padding and compound drawables. The bounds, and the width-only or height-only modes, come
 * from XML attributes read in initialise. refitText runs from onMeasure, onSizeChanged and
 * onTextChanged. setText also raises needRefit after its super call, so the next onDraw fits the
 * text once more.
 */
package com.vallenix.zebra.live.ui.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.vallenix.zebra.live.base.R;

import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("AppCompatCustomView")
public final class AutoResizeCheckedTextView extends CheckedTextView {
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Default font-size bounds in pixels; initialise applies them first, so they stay in force
     * when no attribute set is given.
     */
    private static final int MIN_SIZE = 5;
    private static final int MAX_SIZE = 1000;

    @Nullable
    private TextPaint mTextPaint;
    /**
     * These copy the values passed to setLineSpacing, so getTextHeight lays out lines the way the
     * view does; 1 and 0 mean no extra spacing.
     */
    private float mSpacingMult = 1.0F;
    private float mSpacingAdd;

    /**
     * setText sets this flag and every completed refitText clears it; onDraw refits only while it
     * is set.
     */
    private boolean needRefit;
    private float maxFontSize;
    private float minFontSize;
    /**
     * limitWidthOnly skips the height test and limitHeightOnly skips the width test in refitText.
     * With both set, no probe ever fails, so the search climbs to maxFontSize.
     */
    private boolean limitWidthOnly;
    private boolean limitHeightOnly;

    public AutoResizeCheckedTextView(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        initialise(context, null);
    }

    /**
     * Returns the height of the text when it is wrapped at the given width, using mTextPaint at
     * its current probe size and the stored spacing; refitText uses it to test vertical fit.
     */
    private final int getTextHeight(CharSequence source, int width) {
        StaticLayout staticLayout = new StaticLayout(source, mTextPaint, width, Layout.Alignment.ALIGN_NORMAL, mSpacingMult, mSpacingAdd, true);
        return staticLayout.getHeight();
    }

    /**
     * Without attributes the bounds fall back to MIN_SIZE and MAX_SIZE.
     */
    private final void initialise(Context context, AttributeSet attributeSet) {
        mTextPaint = new TextPaint();
        minFontSize = MIN_SIZE;
        maxFontSize = MAX_SIZE;
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.conanlive_AutoResizeCheckedTextView, 0, 0);
            Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026izeCheckedTextView, 0, 0)");
            // getDimension returns pixels, so the XML sizes and the 1000 and 5 defaults are all in
            // px, which matches the COMPLEX_UNIT_PX used when the size is applied.
            maxFontSize = typedArray.getDimension(R.styleable.conanlive_AutoResizeCheckedTextView_conanlive_MaxFontSize, 1000.0F);
            minFontSize = typedArray.getDimension(R.styleable.conanlive_AutoResizeCheckedTextView_conanlive_MinFontSize, 5.0F);
            limitWidthOnly = typedArray.getBoolean(R.styleable.conanlive_AutoResizeCheckedTextView_conanlive_LimitWidthOnly, false);
            limitHeightOnly = typedArray.getBoolean(R.styleable.conanlive_AutoResizeCheckedTextView_conanlive_LimitHeightOnly, false);
            typedArray.recycle();
        }
    }

    private final void refitText(String text, int targetWidth, int targetHeight) {
        // A view that is not laid out yet reports zero size. Returning here leaves needRefit
        // unchanged, so a later onDraw can still fit the text.
        if (targetWidth <= 0 || targetHeight <= 0) {
            return;
        }
        TextPaint textPaint = mTextPaint;
        if (textPaint == null) {
            return;
        }
        int realTextWidth = targetWidth - getPaddingLeft() - getPaddingRight();
        // getCompoundDrawables returns left, top, right and bottom in that order, so indices 0 and
        // 2 reduce the width and 1 and 3 reduce the height by each present drawable's intrinsic
        // size.
        Drawable[] drawablesForLeft = getCompoundDrawables();
        Intrinsics.checkNotNullExpressionValue(drawablesForLeft, "compoundDrawables");
        Drawable leftDrawable = ArraysKt.getOrNull(drawablesForLeft, 0);
        int widthWithoutLeft = realTextWidth - (leftDrawable == null ? 0 : leftDrawable.getIntrinsicWidth());
        Drawable[] drawablesForRight = getCompoundDrawables();
        Intrinsics.checkNotNullExpressionValue(drawablesForRight, "compoundDrawables");
        Drawable rightDrawable = ArraysKt.getOrNull(drawablesForRight, 2);
        int availableWidth = widthWithoutLeft - (rightDrawable == null ? 0 : rightDrawable.getIntrinsicWidth());
        int realTextHeight = targetHeight - getPaddingTop() - getPaddingBottom();
        Drawable[] drawablesForTop = getCompoundDrawables();
        Intrinsics.checkNotNullExpressionValue(drawablesForTop, "compoundDrawables");
        Drawable topDrawable = ArraysKt.getOrNull(drawablesForTop, 1);
        int heightWithoutTop = realTextHeight - (topDrawable == null ? 0 : topDrawable.getIntrinsicHeight());
        Drawable[] drawablesForBottom = getCompoundDrawables();
        Intrinsics.checkNotNullExpressionValue(drawablesForBottom, "compoundDrawables");
        Drawable bottomDrawable = ArraysKt.getOrNull(drawablesForBottom, 3);
        int availableHeight = heightWithoutTop - (bottomDrawable == null ? 0 : bottomDrawable.getIntrinsicHeight());
        // Copying the view's paint gives measurements the same typeface and style as the drawn
        // text; only the size changes during the search.
        textPaint.set(getPaint());
        // Binary search for the largest text size that still fits.
        float low = minFontSize;
        float high = maxFontSize;
        // Each probe either lowers high or raises low by at least one, so the loop ends. Example
        // with bounds 5 and 1000: the first probe is 502.5; if it fails, high becomes 501.5 and
        // the next probe is 253.25.
        while (low <= high) {
            float midValue = (low + high) / 2;
            textPaint.setTextSize(midValue);
            int measuredWidth = (int) textPaint.measureText(text);
            int measuredHeight = getTextHeight(text, availableWidth);
            // A measurement equal to the available space counts as not fitting. measureText gives
            // the single-line width, while getTextHeight wraps the text at availableWidth.
            if ((!limitHeightOnly && measuredWidth >= availableWidth) || (!limitWidthOnly && measuredHeight >= availableHeight)) {
                high = midValue - 1;
            } else {
                low = midValue + 1;
            }
        }
        // low - 1 is the last probe that fit. If no probe fit, low is still minFontSize, so the
        // size set is one below it, for example 4 px with the default bounds.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, low - 1);
        needRefit = false;
    }

    @Override
    public void onDraw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        if (needRefit) {
            refitText(getText().toString(), getMeasuredWidth(), getMeasuredHeight());
        }
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The fit uses the sizes offered by the parent's specs, not the measured dimensions just
        // set by super.onMeasure.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        refitText(getText().toString(), widthSize, heightSize);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw || oldh != h) {
            refitText(getText().toString(), w, h);
        }
    }

    @Override
    public void onTextChanged(@NotNull CharSequence text, int start, int before, int after) {
        Intrinsics.checkNotNullParameter(text, "text");
        super.onTextChanged(text, start, before, after);
        // getWidth and getHeight are zero before layout, and in that case refitText returns early.
        refitText(text.toString(), getWidth(), getHeight());
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);
        mSpacingMult = mult;
        mSpacingAdd = add;
    }

    @Override
    public void setText(@NotNull CharSequence text, @NotNull TextView.BufferType type) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(type, "type");
        super.setText(text, type);
        // super.setText may already have refitted through onTextChanged and cleared the flag;
        // setting it afterwards makes the next onDraw fit again.
        needRefit = true;
    }

    public AutoResizeCheckedTextView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        initialise(context, attrs);
    }

    public AutoResizeCheckedTextView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        initialise(context, attrs);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
