/*
 * A LottieAnimationView that, as soon as it is built, replaces the parent class's private
 * failureListener field with LottieFailureListener.INSTANCE through reflection. All three
 * constructors lead to the three-argument one, so every way of creating the view gets the swap.
 */
package com.vallenix.android.zebralottie;

import android.content.Context;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.util.Log;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.reflect.Field;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.LottieFailureListener;

public final class SafeLottieAnimationView extends LottieAnimationView {

    public SafeLottieAnimationView(@NotNull Context context) {
        this(context, null, 0);
    }

    public SafeLottieAnimationView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SafeLottieAnimationView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        // The swap can only happen after the parent constructor returns, so any failure raised
        // while the parent is being constructed still goes to the parent's own listener.
        super(context, attributeSet, defStyleAttr);

        // Replace the view's private failure listener field through reflection
        try {
            Class<?> lottieAnimationByClass = LottieAnimationView.class;
            // Looked up by its exact private name on LottieAnimationView; if a library version
            // names the field differently, this throws and the view keeps its default listener.
            Field field = lottieAnimationByClass.getDeclaredField("failureListener");
            field.setAccessible(true);
            field.set(this, LottieFailureListener.INSTANCE);
        } catch (Throwable throwable) {
            Log.e("catch_lottie", throwable.toString());
        }
    }
}
