/*
 * Holds the state for dragging a floating view: its configuration, a reusable rectangle, a
 * two-slot location array and many public border, distance and bar-size fields. In the shown code
 * only dragEnd and getStatusBarHeight do work. Code outside the class reaches the private dragEnd
 * only through the static callDragEnd bridge.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import com.lzf.easyfloat.data.FloatConfig;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FloatDragger {
  @NotNull
  public final Context appContext;
  @NotNull
  public final FloatConfig floatConfig;
  @NotNull
  public Rect bounds;
  @NotNull
  public final int[] windowLocation;
  public int parentWidth;
  public int parentHeight;
  public int leftBorder;
  public int topBorder;
  public int rightBorder;
  public int bottomBorder;
  public float lastX;
  public float lastY;
  public int leftDistance;
  public int rightDistance;
  public int topDistance;
  public int bottomDistance;
  public int minX;
  public int minY;
  public int statusBarHeight;
  public int navigationBarHeight;

  public FloatDragger(@NotNull Context context, @NotNull FloatConfig config) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(config, "config");
    this.appContext = context;
    this.floatConfig = config;
    this.bounds = new Rect();
    this.windowLocation = new int[2];
  }

  /**
   * Static bridge that takes the instance explicitly, because dragEnd itself is private.
   */
  public static final void callDragEnd(FloatDragger this$0, View floatView) {
    this$0.dragEnd(floatView);
  }

  private final void dragEnd(View floatView) {
    // Animation is switched off before either callback runs, so both see the config with the flag
    // already cleared.
    this.floatConfig.setAnim(false);
    DragCallbacks dragCallbacks = this.floatConfig.getCallbacks();
    // Each callback is optional, and a null one is skipped instead of failing.
    if (dragCallbacks != null) {
      dragCallbacks.dragEnd(floatView);
    }
    IFloatCallbacks floatCallbacks = this.floatConfig.getFloatCallbacks();
    if (floatCallbacks != null) {
      floatCallbacks.onDragEnd();
    }
  }

  public final int getStatusBarHeight(View view) {
    Context context = view.getContext().getApplicationContext();
    Intrinsics.checkNotNullExpressionValue(context, "view.context.applicationContext");
    Resources resources = context.getResources();
    // getIdentifier returns 0 when the platform defines no such dimension, so the method then
    // falls through to a height of 0.
    int id = resources.getIdentifier("status_bar_height", "dimen", "android");
    if (id > 0) {
      return resources.getDimensionPixelSize(id);
    }
    return 0;
  }
}
