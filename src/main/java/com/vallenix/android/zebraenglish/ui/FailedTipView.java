/*
 * Error placeholder layout that shows a tip text with a drawable above it and a back image.
 * initView inflates view_failed_tip, and the two child views are looked up lazily by id. Each
 * constructor sets the bg_001 background and wires two clicks: the back image calls onBackPressed
 * on a hosting Activity, and a tap on the view runs the optional delegate.
 */
package com.vallenix.android.zebraenglish.ui;

import kotlin.Lazy;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallenix.android.zebraenglish.ui.layout.YtkFrameLayout;
import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.IdResources2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LayoutResIds6;
import unnamed.ResourceIds2;
import kotlin.Unit;

public final class FailedTipView extends YtkFrameLayout {

    /**
     * Resolved on the first getValue; after that the same view is returned each time.
     */
    @NotNull
    public final Lazy textViewLazy;

    @NotNull
    public final Lazy backImageLazy;

    @Nullable
    public Function0<Unit> delegate;

    public FailedTipView(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");

        this.textViewLazy = ViewUtilsKt.viewById(this, IdResources2.text_failed_tip);
        this.backImageLazy = ViewUtilsKt.viewById(this, IdResources2.image_failed_back);
        setBackgroundColor(getContext().getResources().getColor(ResourceIds2.bg_001));
        // Calling getBackImage() here forces the back-image lookup during construction rather than
        // on first use.
        getBackImage().setOnClickListener(view -> onBackImageClick(this, view));
        setOnClickListener(view -> onTipClick(this, view));
    }

    public FailedTipView(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");

        this.textViewLazy = ViewUtilsKt.viewById(this, IdResources2.text_failed_tip);
        this.backImageLazy = ViewUtilsKt.viewById(this, IdResources2.image_failed_back);
        setBackgroundColor(getContext().getResources().getColor(ResourceIds2.bg_001));
        getBackImage().setOnClickListener(view -> onBackImageClick(this, view));
        setOnClickListener(view -> onTipClick(this, view));
    }

    public FailedTipView(@NotNull Context context, @NotNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");

        this.textViewLazy = ViewUtilsKt.viewById(this, IdResources2.text_failed_tip);
        this.backImageLazy = ViewUtilsKt.viewById(this, IdResources2.image_failed_back);
        setBackgroundColor(getContext().getResources().getColor(ResourceIds2.bg_001));
        getBackImage().setOnClickListener(view -> onBackImageClick(this, view));
        setOnClickListener(view -> onTipClick(this, view));
    }

    /**
     * A context that is not itself an Activity instance, such as a wrapper around one, makes the
     * tap do nothing.
     */
    public static void onBackImageClick(FailedTipView tipView, View view) {
        Context context = tipView.getContext();
        if (context instanceof Activity) {
            ((Activity) context).onBackPressed();
        }
    }

    public static void onTipClick(FailedTipView tipView, View view) {
        // The delegate is read into a local once, and a null delegate makes the tap a no-op.
        Function0<Unit> function = tipView.delegate;
        if (function != null) {
            function.invoke();
        }
    }

    @Override
    public void initView(@Nullable Context context, @Nullable LayoutInflater inflater, @Nullable AttributeSet attrs) {
        // With a null inflater the layout is not inflated.
        if (inflater != null) {
            inflater.inflate(LayoutResIds6.view_failed_tip, this, true);
        }
    }

    private final TextView getTextView() {
        return (TextView) this.textViewLazy.getValue();
    }

    private final ImageView getBackImage() {
        return (ImageView) this.backImageLazy.getValue();
    }

    @Nullable
    public final Function0<Unit> getDelegate() {
        return this.delegate;
    }

    /**
     * Replacing or clearing the delegate takes effect on the next tap, since onTipClick reads it
     * at that moment.
     */
    public final void setDelegate(@Nullable Function0<Unit> function0) {
        this.delegate = function0;
    }

    public final void setTip(@NotNull String tip) {
        Intrinsics.checkNotNullParameter(tip, "tip");
        getTextView().setText(tip);
    }

    public final void setImageResource(int resId) {
        // The drawable goes in the top slot. The zeros clear any left, right and bottom drawables,
        // and a resId of 0 clears the top one too.
        getTextView().setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0);
    }

    public final void setImageDrawable(@NotNull Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        // Uses the same placement as setImageResource; the nulls clear the other three slots.
        getTextView().setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

    public final void setShowBackButton(boolean show) {
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden button takes no layout space.
        getBackImage().setVisibility(show ? 0 : 8);
    }

    public final void setTextColor(int color) {
        getTextView().setTextColor(color);
    }
}
