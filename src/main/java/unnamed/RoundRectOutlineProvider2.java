/*
 * Outlines a view as a rounded rectangle with radius ViewUtils2.dpToPx(16), extended to twice the
 * view's height so the lower rounded corners fall below the view and only its top corners look
 * rounded.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RoundRectOutlineProvider2 extends ViewOutlineProvider {

  @Override
  public void getOutline(@NotNull View view, @NotNull Outline outline) {
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(outline, "outline");
    outline.setRoundRect(0, 0, view.getWidth(), 2 * view.getHeight(), ViewUtils2.dpToPx(16));
  }
}
