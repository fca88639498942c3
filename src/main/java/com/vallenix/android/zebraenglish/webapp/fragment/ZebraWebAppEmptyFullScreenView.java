/*
 * A full-screen empty or error view that inflates its layout into itself. It has setters for the
 * message text and colour, the image, the refresh button's text and style, and whether the back
 * button shows. Each of its three click setters stores the callback in a public field, which the
 * matching getter returns, and also installs or removes a click listener on the back button, the
 * refresh button or the whole view. Children may draw outside this view's bounds.
 */
package com.vallenix.android.zebraenglish.webapp.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.zebraenglish.webapp.databinding.WebappEmptyFullScreenViewBinding;
import com.zebra.android.ui.button.ZButton;
import com.zebra.android.ui.util.ZButtonStyle;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ZButtonStyleExtKt;
import kotlin.Unit;
import unnamed.LayoutIds;

public final class ZebraWebAppEmptyFullScreenView extends ConstraintLayout {

    public static final int DEFAULT_STATE;
    @NotNull
    public WebappEmptyFullScreenViewBinding binding;

    @Nullable
    public Function1<? super View, Unit> backButtonClickCallback;

    @Nullable
    public Function1<? super View, Unit> buttonClickCallback;

    @Nullable
    public Function1<? super View, Unit> viewClickCallback;

    public ZebraWebAppEmptyFullScreenView(@NotNull Context context) {
        this(context, null, 0);
    }

    private final ImageView getBackButton() {
        return this.binding.backButton;
    }

    private final ImageView getImageView() {
        return this.binding.emptyViewImage;
    }

    private final FrameLayout getLayoutContainer() {
        return this.binding.layoutContainer;
    }

    private final ZButton getRefreshButton() {
        return this.binding.refreshButton;
    }

    private final TextView getTextView() {
        return this.binding.emptyViewText;
    }

    @Nullable
    public Function1<View, Unit> getOnBackButtonClick() {
        // The unchecked cast narrows the stored wildcard type. It holds because a function that
        // accepts any supertype of View also accepts a View.
        return (Function1<View, Unit>) this.backButtonClickCallback;
    }

    @Nullable
    public Function1<View, Unit> getOnButtonClick() {
        return (Function1<View, Unit>) this.buttonClickCallback;
    }

    @Nullable
    public Function1<View, Unit> getOnViewClick() {
        return (Function1<View, Unit>) this.viewClickCallback;
    }

    public void setButtonStyle(@NotNull ZButtonStyle zButtonStyle) {
        ZButtonStyleExtKt.applyStyle(getRefreshButton(), zButtonStyle);
    }

    public void setButtonText(@NotNull String text) {
        getRefreshButton().setText(text);
    }

    public void setEmptyImage(int resId) {
        getImageView().setImageResource(resId);
    }

    public void setEmptyImage(@NotNull Drawable drawable) {
        getImageView().setImageDrawable(drawable);
    }

    public void setEmptyMessage(int stringId) {
        String string;
        Context context = getContext();
        // Resolves the resource through the view's Context and then calls the String overload, so
        // both paths set the text the same way.
        string = context.getString(stringId);
        setEmptyMessage(string);
    }

    public void setEmptyMessage(@NotNull String string) {
        getTextView().setText(string);
    }

    public void setOnBackButtonClick(@Nullable Function1<? super View, Unit> function1) {
        ImageView backButton;
        View.OnClickListener listener;
        backButton = getBackButton();
        if (function1 != null) {
            // A null callback installs a null listener, which removes any earlier click handling
            // on the back button.
            listener = v -> function1.invoke(v);
        } else {
            listener = null;
        }
        backButton.setOnClickListener(listener);
        // Here the field is written after the listener, while the other two click setters write it
        // before. Either way, the field and the listener end up with the same callback.
        this.backButtonClickCallback = function1;
    }

    public void setOnButtonClick(@Nullable Function1<? super View, Unit> function1) {
        this.buttonClickCallback = function1;
        getRefreshButton().setOnClickListener(this.buttonClickCallback != null ? (View.OnClickListener) v -> function1.invoke(v) : null);
    }

    public void setOnViewClick(@Nullable Function1<? super View, Unit> function1) {
        this.viewClickCallback = function1;
        setOnClickListener(this.viewClickCallback != null ? (View.OnClickListener) v -> function1.invoke(v) : null);
    }

    public void setShowBackButton(boolean show) {
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden back button also gives up its layout
        // space.
        getBackButton().setVisibility(show ? 0 : 8);
    }

    public void setTextColor(int colorId) {
        // colorId is a colour resource id, not a colour value. It is resolved through Resources
        // before it is applied.
        getTextView().setTextColor(getResources().getColor(colorId));
    }


    public ZebraWebAppEmptyFullScreenView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ZebraWebAppEmptyFullScreenView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        WebappEmptyFullScreenViewBinding inflate = WebappEmptyFullScreenViewBinding.bind(LayoutInflater.from(context)
                .inflate(LayoutIds.webapp_empty_full_screen_view, this, true));
        this.binding = inflate;
        // With clipping turned off for both children and padding, child content can extend past
        // this view's padding and bounds.
        this.setClipChildren(false);
        this.setClipToPadding(false);
    }

    static {
        DEFAULT_STATE = 0;
    }

}
