/*
 * Mutable holder of style settings: an optional color array with index and count, tint, gravity,
 * mode, offsets, an owner and child items.
 */
package unnamed;

import androidx.annotation.ColorInt;

import java.util.ArrayList;
import java.util.List;

public class StyleConfig{
	public @ColorInt int[] colors = null;
	public int colorIndex = 0, colorCount = 0;
	public StyleItem owner;
	public @ColorInt int tintColor;
	public int gravity;
	public int mode;
	public boolean enabled;
	public int offsetX, offsetY;
	public final List<StyleItem> children = new ArrayList<>();
	/**
	 * Starts at -1, which lies outside any index into children.
	 */
	public int selectedIndex = -1;
}
