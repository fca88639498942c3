/*
 * Forwards every Window.Callback call unchanged to a wrapped callback and returns its result. A
 * subclass can override single methods and still reach the wrapped behaviour through delegate.
 * This class keeps no state besides the delegate itself.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WindowCallbackDelegate implements Window.Callback {
   /**
    * Every call goes to this callback. It is final, so the target cannot change after
    * construction.
    */
   @NotNull
   public final Window.Callback delegate;

   /**
    * The wrapped callback is stored as given. Null is not checked here, so a null delegate would
    * fail only at the first forwarded call.
    */
   public WindowCallbackDelegate(@NotNull Window.Callback delegate) {
      this.delegate = delegate;
   }

   @Override
   public boolean dispatchGenericMotionEvent(@NotNull MotionEvent event) {
      // Boolean results pass through untouched, so the delegate alone decides whether an event is
      // consumed.
      return this.delegate.dispatchGenericMotionEvent(event);
   }

   @Override
   public boolean dispatchKeyEvent(@NotNull KeyEvent event) {
      return this.delegate.dispatchKeyEvent(event);
   }

   @Override
   public boolean dispatchKeyShortcutEvent(@NotNull KeyEvent event) {
      return this.delegate.dispatchKeyShortcutEvent(event);
   }

   @Override
   public boolean dispatchPopulateAccessibilityEvent(@NotNull AccessibilityEvent event) {
      // Accessibility population is left entirely to the delegate.
      return this.delegate.dispatchPopulateAccessibilityEvent(event);
   }

   @Override
   public boolean dispatchTrackballEvent(@NotNull MotionEvent event) {
      return this.delegate.dispatchTrackballEvent(event);
   }

   @Override
   public void onActionModeFinished(@NotNull ActionMode mode) {
      // Action mode start and finish are forwarded in the order the window reports them.
      this.delegate.onActionModeFinished(mode);
   }

   @Override
   public void onActionModeStarted(@NotNull ActionMode mode) {
      this.delegate.onActionModeStarted(mode);
   }

   @Override
   public void onAttachedToWindow() {
      // Attach and detach notifications pass straight through, and nothing is recorded here.
      this.delegate.onAttachedToWindow();
   }

   @Override
   public void onContentChanged() {
      this.delegate.onContentChanged();
   }

   @Override
   public boolean onCreatePanelMenu(int featureId, @NotNull Menu menu) {
      // Panel methods pass the feature id on exactly as received.
      return this.delegate.onCreatePanelMenu(featureId, menu);
   }

   @Override
   @Nullable
   public View onCreatePanelView(int featureId) {
      // May return null when the delegate supplies no panel view.
      return this.delegate.onCreatePanelView(featureId);
   }

   @Override
   public void onDetachedFromWindow() {
      this.delegate.onDetachedFromWindow();
   }

   @Override
   public boolean onMenuItemSelected(int featureId, @NotNull MenuItem item) {
      return this.delegate.onMenuItemSelected(featureId, item);
   }

   @Override
   public boolean onMenuOpened(int featureId, @NotNull Menu menu) {
      // Whether a menu may open is decided by the delegate's return value.
      return this.delegate.onMenuOpened(featureId, menu);
   }

   @Override
   public void onPanelClosed(int featureId, @NotNull Menu menu) {
      this.delegate.onPanelClosed(featureId, menu);
   }

   @Override
   public boolean onPreparePanel(int featureId, @Nullable View view, @NotNull Menu menu) {
      // The view may be null and is handed on as it is.
      return this.delegate.onPreparePanel(featureId, view, menu);
   }

   @Override
   public boolean onSearchRequested() {
      // The no-argument and SearchEvent overloads each forward only to their own counterpart on
      // the delegate.
      return this.delegate.onSearchRequested();
   }

   @Override
   @SuppressLint("NewApi")
   public boolean onSearchRequested(@NotNull SearchEvent searchEvent) {
      return this.delegate.onSearchRequested(searchEvent);
   }

   @Override
   public void onWindowAttributesChanged(@NotNull WindowManager.LayoutParams layoutParams) {
      // Attribute changes are forwarded without being stored.
      this.delegate.onWindowAttributesChanged(layoutParams);
   }

   @Override
   public void onWindowFocusChanged(boolean hasFocus) {
      // The focus flag is passed on as received.
      this.delegate.onWindowFocusChanged(hasFocus);
   }

   /**
    * The typed overload forwards the type value unchanged. The untyped overload below calls the
    * delegate's untyped method.
    */
   @Override
   @SuppressLint("NewApi")
   @Nullable
   public ActionMode onWindowStartingActionMode(@NotNull ActionMode.Callback callback, int type) {
      return this.delegate.onWindowStartingActionMode(callback, type);
   }

   @Override
   @Nullable
   public ActionMode onWindowStartingActionMode(@NotNull ActionMode.Callback callback) {
      // A null result from the delegate is returned as is.
      return this.delegate.onWindowStartingActionMode(callback);
   }


}
