/*
 * Keys that pick which animated property a value callback targets. PolystarContent matches them
 * with ==, so a key's object identity selects the property, not its number or point value.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PointF;

public interface AnimatableProperty {
  Integer COLOR = 1;
  Integer STROKE_COLOR = 2;
  Integer STROKE_WIDTH = 3;
  Integer OPACITY = 4;

  PointF START_POINT = new PointF();
  PointF END_POINT = new PointF();
  PointF CENTER = new PointF();
  PointF POSITION = new PointF();

  FloatPair SCALE = new FloatPair(1f, 1f);

  Float WIDTH = 1f;
  Float HEIGHT = 2f;

  Float CORNER_RADIUS = 3f;

  Float DASH_OFFSET = 4f;
  Float MIN_VALUE = 5f;

  Float POLYSTAR_POINTS = 6f;
  Float POLYSTAR_ROTATION = 7f;
  Float POLYSTAR_OUTER_RADIUS = 8f;
  Float POLYSTAR_INNER_RADIUS = 9f;
  Float POLYSTAR_OUTER_ROUNDNESS = 10f;
  Float POLYSTAR_INNER_ROUNDNESS = 11f;
  Float TEXT_LETTER_SPACING = 12f;
  Float TEXT_LINE_HEIGHT = 12f;
  Float BLUR_RADIUS = 13f;

  ColorFilter COLOR_FILTER = new ColorFilter();
}
