/*
 * Static helpers over a Compose GraphicsLayerScope, in two groups. The first group forwards unit
 * conversions straight to DensityConversions, passing the scope as the density source. The second
 * group gives property-style getters and setters for shadow color, compositing strategy, render
 * effect and size. Each getter returns a fixed default from its default* helper without reading
 * the scope. Each setter calls an apply* helper whose body leaves the scope unchanged.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.CompositingStrategy;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.GraphicsLayerScopeKt;
import androidx.compose.ui.graphics.RenderEffect;
import androidx.compose.ui.unit.DpRect;

import org.jetbrains.annotations.Nullable;

public final class GraphicsLayerScopeHelperKt {
   /**
    * Each conversion helper returns DensityConversions' result as is, so the scope's density and
    * font scale decide the numbers.
    */
   public static Rect dpRectToRect(GraphicsLayerScope scope, DpRect rect) {
	  return DensityConversions.dpRectToRect(scope, rect);
   }

   public static long toPxLong(GraphicsLayerScope scope, long value) {
	  return DensityConversions.toPxLong(scope, value);
   }

   public static long floatToPxLong(GraphicsLayerScope scope, float value) {
	  return DensityConversions.floatToPxLong(scope, value);
   }

   public static int toIntPxLong(GraphicsLayerScope scope, long value) {
	  return DensityConversions.toIntPxLong(scope, value);
   }

   public static int floatToIntPx(GraphicsLayerScope scope, float value) {
	  return DensityConversions.floatToIntPx(scope, value);
   }

   public static long floatToSpLong(GraphicsLayerScope scope, float value) {
	  return DensityConversions.floatToSpLong(scope, value);
   }

   public static float longToFloatPx(GraphicsLayerScope scope, long value) {
	  return DensityConversions.longToFloatPx(scope, value);
   }

   public static float floatToDp(GraphicsLayerScope scope, float value) {
	  return DensityConversions.floatToDp(scope, value);
   }

   public static float intToFloat(GraphicsLayerScope scope, int value) {
	  return DensityConversions.intToFloat(scope, value);
   }

   public static long intToLong(GraphicsLayerScope scope, int value) {
	  return DensityConversions.intToLong(scope, value);
   }

   public static long longToLong(GraphicsLayerScope scope, long value) {
	  return DensityConversions.longToLong(scope, value);
   }

   public static float longToFloat(GraphicsLayerScope scope, long value) {
	  return DensityConversions.longToFloat(scope, value);
   }

   public static float floatToFloat(GraphicsLayerScope scope, float value) {
	  return DensityConversions.floatToFloat(scope, value);
   }
   
   

   /**
    * Returns the same library default as defaultSpotShadowColor, so both shadow colors read alike.
    */
   public static long defaultShadowColor(GraphicsLayerScope scope) {
      return GraphicsLayerScopeKt.getDefaultShadowColor();
   }

   /**
    * CompositingStrategy is an int-backed value class, so its Auto value travels here as a plain
    * int.
    */
   public static int compositingStrategyAuto(GraphicsLayerScope scope) {
      return CompositingStrategy.Companion.getAuto__NrFUSI();
   }

   public static long defaultSpotShadowColor(GraphicsLayerScope scope) {
      return GraphicsLayerScopeKt.getDefaultShadowColor();
   }

   public static void applyShadowColor(GraphicsLayerScope scope, long spotShadowColor) {
   }

   public static void applyCompositingStrategy(GraphicsLayerScope scope, int compositingStrategy) {
   }

   /**
    * There is no default render effect, so getRenderEffect hands callers null and they must handle
    * it.
    */
   @Nullable
   public static RenderEffect defaultRenderEffect(GraphicsLayerScope scope) {
      return null;
   }

   public static void applyRenderEffect(GraphicsLayerScope scope, @Nullable RenderEffect renderEffect) {
   }

   /**
    * Size is packed into a long, and the Unspecified value marks a size that has no width or
    * height set.
    */
   public static long unspecifiedSize(GraphicsLayerScope scope) {
      return Size.Companion.getUnspecified_NH_jbRc();
   }

   public static void applySize(GraphicsLayerScope scope, long size) {
   }

   /**
    * Getters never consult the scope, so every call returns the same default whatever was set
    * before.
    */
   public static long getShadowColor(GraphicsLayerScope scope) {
      return defaultShadowColor(scope);
   }

   public static int getCompositingStrategy(GraphicsLayerScope scope) {
      return compositingStrategyAuto(scope);
   }

   public static RenderEffect getRenderEffect(GraphicsLayerScope scope) {
      return defaultRenderEffect(scope);
   }

   public static long getSize(GraphicsLayerScope scope) {
      return unspecifiedSize(scope);
   }

   public static long getSpotShadowColor(GraphicsLayerScope scope) {
      return defaultSpotShadowColor(scope);
   }

   /**
    * Setters only forward to the apply* helpers and do no work of their own.
    */
   public static void setShadowColor(GraphicsLayerScope scope, long color) {
      applyShadowColor(scope, color);
   }

   public static void setCompositingStrategy(GraphicsLayerScope scope, int compositingStrategy) {
      applyCompositingStrategy(scope, compositingStrategy);
   }

   public static void setRenderEffect(GraphicsLayerScope scope, RenderEffect renderEffect) {
      applyRenderEffect(scope, renderEffect);
   }

   public static void setSize(GraphicsLayerScope scope, long size) {
      applySize(scope, size);
   }
}
