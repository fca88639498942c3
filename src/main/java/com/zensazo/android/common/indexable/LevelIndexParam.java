/*
 * Builds the styling for a one- or two-level index bar, with day and night presets. For level 2
 * the returned param carries the narrow top bar's style, and its parent field holds the wider,
 * bubble-enabled style that LevelIndexScroller uses to build its second bar. Widths and paddings
 * are in dp and are multiplied by screen density in the scroller. Of the constructor arguments,
 * only the fields declared here are kept and read.
 */
package com.zensazo.android.common.indexable;

public class LevelIndexParam {
    public static class IndexStyle {
        /**
         * In dp; the scroller multiplies it by density and may widen it further to fit the widest
         * label.
         */
        public float indexWidth;
        /**
         * Inset in dp applied above and below the items, and also to the right of the bar by
         * LevelIndexScroller.updateBounds.
         */
        public float verticalPadding; // dp
        /**
         * Space in dp added above and below each label's text height when the scroller computes an
         * item's height.
         */
        public float itemPadding; // dp
        public int backgroundColor;
        public int textColor;
        /**
         * Color for the label of the section matching the list's first visible row.
         */
        public int selectedTextColor;
        /**
         * Used in raw pixels, not scaled by density, both to inset the drawn border and to overlap
         * the bubble with the bar's top edge.
         */
        public int strokeWidth;
        public int strokeColor;

        public IndexStyle(float indexWidth, float verticalPadding, float itemPadding, int roundRectRadius,
                int backgroundAlpha, int backgroundColor, int textColor, int indexTextSize, int selectedTextColor,
                int selectedBackgroundColor, int strokeWidth, int strokeColor) {
            this.indexWidth = indexWidth;
            this.verticalPadding = verticalPadding;
            this.itemPadding = itemPadding;
            this.backgroundColor = backgroundColor;
            this.textColor = textColor;
            this.selectedTextColor = selectedTextColor;
            this.strokeWidth = strokeWidth;
            this.strokeColor = strokeColor;
        }
    }
    
    public static class BubbleStyle {
        /**
         * Fill color of the bubble drawn above the bar showing the label chosen in the parent bar.
         */
        public int backgroundColor;
        public int textColor;

        public BubbleStyle(boolean enabled, int backgroundColor, int textSize, int textColor, int backgroundAlpha, int arrow, int padding) {
            this.backgroundColor = backgroundColor;
            this.textColor = textColor;
        }
    }

    public static class ListStyle {

        public ListStyle(float shadowWidth, boolean shadowInside, int shadowColor, int shadowAlpha, int backgroundColor,
                int elevation, int paddingRight) {
        }
    }

    public int level;
    public IndexStyle indexStyle;
    public BubbleStyle bubbleStyle;
    public ListStyle listStyle;
    /**
     * Style of the second bar; the scroller builds a subScroller from it only when level is above
     * 1.
     */
    public LevelIndexParam parent;

    public LevelIndexParam(int level, IndexStyle indexStyel, ListStyle listStyle, BubbleStyle bubbleStyle) {
        this.level = level;
        this.indexStyle = indexStyel;
        this.listStyle = listStyle;
        this.bubbleStyle = bubbleStyle;
    }

    /**
     * Any level other than 1 or 2 returns null.
     */
    public static LevelIndexParam dayParam(int level) {
        LevelIndexParam param = null;
        if (level == 1) {
            IndexStyle indexStyle = new IndexStyle(26, 0, 5, 0, 96, 0xFFFFFFFF, 0xFF0099FF, 13,
                    0xFF0099FF, 0x0, 0, 0x0);
            ListStyle listStyle = new ListStyle(5, false, 0xFF000000, 96, 0xFFFFFFFF,
                    50, 5);
            param = new LevelIndexParam(1, indexStyle,
                    listStyle, null);
        } else if (level == 2) {
            IndexStyle indexStyle = new IndexStyle(50, 10, 10, 0, 96, 0xFFFFFFFF, 0xFF0099FF, 13,
                    0xFFFFFFFF, 0x0, 1, 0xFF0099FF);
            ListStyle listStyle = new ListStyle(5, false, 0xFF000000, 96, 0xFFFFFFFF,
                    50, 5);
            BubbleStyle bubbleStyle = new BubbleStyle(true, 0xFF0099FF , 13, 0xFFFFFFFF,
                    255, 0, 7);
            // Built with level 1 so the sub-scroller made from it stops recursing and creates no
            // third bar.
            LevelIndexParam subParam = new LevelIndexParam(1, indexStyle, listStyle, bubbleStyle);
            // Reuses the level-1 preset for the top bar, then relabels it level 2 so its scroller
            // creates a sub-scroller from parent.
            param = dayParam(1);
            param.level = 2;
            param.parent = subParam;
        }
        return param;
    }
    
    public static LevelIndexParam nightParam(int level) {
        LevelIndexParam param = null;
        if (level == 1) {
            IndexStyle indexStyle = new IndexStyle(26, 0, 5, 0, 96, 0xFF20282F, 0xFF183F78,
                    13, 0xFF183F78, 0x0, 0, 0x0);
            ListStyle listStyle = new ListStyle(5, false, 0xFF000000, 96, 0xFFFFFFFF,
                    50, 5);
            param = new LevelIndexParam(1, indexStyle,
                    listStyle, null);
        } else if (level == 2) {
            IndexStyle indexStyle = new IndexStyle(50, 10, 10, 0, 96, 0xFF20282F,
                    0xFF183F78, 13, 0xFF183F78, 0x0, 1, 0xFF183F78);
            ListStyle listStyle = new ListStyle(5, false, 0xFF000000, 96, 0xFFFFFFFF,
                    50, 5);
            BubbleStyle bubbleStyle = new BubbleStyle(true, 0xFF183F78, 13, 0xFF191F25,
                    255, 0, 7);
            LevelIndexParam subParam = new LevelIndexParam(1, indexStyle, listStyle, bubbleStyle);
            // Same layering as dayParam: the top bar keeps the night level-1 look and the
            // bubble-enabled style goes to parent.
            param = nightParam(1);
            param.level = 2;
            param.parent = subParam;
        }
        return param;
    }
}
