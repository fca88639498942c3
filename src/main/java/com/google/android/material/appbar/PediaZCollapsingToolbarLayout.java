/*
 * Extends the collapsing toolbar layout so that its insets handling goes through a listener
 * installed by the constructor. The listener calls onWindowInsetChanged, which stores the insets,
 * requests layout when they change and sets a flag. Once that flag is set,
 * dispatchApplyWindowInsets returns its input without passing it to the superclass.
 */
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.util.ObjectsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class PediaZCollapsingToolbarLayout extends CollapsingToolbarLayout {
    public static final int $stable = 8;
    /**
     * Set by each onWindowInsetChanged call and read by dispatchApplyWindowInsets to decide
     * whether to skip the superclass dispatch.
     */
    private boolean isConsumed;

    // Once the insets have been consumed, children no longer receive them.
    @Override
    @NotNull
    public WindowInsets dispatchApplyWindowInsets(@NotNull WindowInsets insets) {
      if (this.isConsumed)
         return insets; 
      insets = super.dispatchApplyWindowInsets(insets);
      return insets;
   }
    
    @Override
    @Nullable
    public WindowInsetsCompat onWindowInsetChanged(@NotNull WindowInsetsCompat insets) {
      // The returned value is a copy of the unmodified input, so the consumption below does not
      // change what the listener hands back.
      WindowInsetsCompat ret = new WindowInsetsCompat(insets);
      WindowInsetsCompat newInsets;
      // Insets are kept only when the view fits system windows; otherwise null is stored.
      if (ViewCompat.getFitsSystemWindows(this)) {
         newInsets = insets;
      } else {
         newInsets = null;
      }

      // ObjectsCompat.equals treats two nulls as equal, so repeated calls without fitting system
      // windows trigger no new layout.
      if (!ObjectsCompat.equals(this.lastInsets, newInsets)) {
         this.lastInsets = newInsets;
         this.requestLayout();
      }

      this.isConsumed = insets.consumeSystemWindowInsets().isConsumed();
      return ret;
   }
    
    public PediaZCollapsingToolbarLayout(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      PediaZCollapsingToolbarLayout layout = this;
      ViewCompat.setOnApplyWindowInsetsListener(this, new androidx.core.view.OnApplyWindowInsetsListener() {
         @NotNull
         public final WindowInsetsCompat onApplyWindowInsets(@NotNull View v, @NotNull WindowInsetsCompat insets) {
            WindowInsetsCompat ret = layout.onWindowInsetChanged(insets);
            // Falls back to the incoming insets if the callback yields null.
            if (ret == null) {
               ret = insets;
            }

            return ret;
         }
      });
   }

    public PediaZCollapsingToolbarLayout(@NotNull Context context) {
      this(context, null, 0);
   }

    public PediaZCollapsingToolbarLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
      this(context, attrs, 0);
   }
}
