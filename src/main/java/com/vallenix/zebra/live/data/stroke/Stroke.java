/*
 * Holds one stroke's type, page, user, pen type, explicit color and point list, each starting from
 * a sentinel default of -1, 0 or UNKNOWN. The color used for drawing comes from getColor. When no
 * explicit color is set, getColor falls back to the nested PenType table, which maps integer codes
 * to pen entries and their colors.
 */
package com.vallenix.zebra.live.data.stroke;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述用户在ppt上的一笔划.
 */
@Deprecated
public class Stroke {
    private StrokeType type = StrokeType.UNKNOWN;
    private int currentPageId = -1;
    private int userId = -1;
    private int penType = -1;
    private int penColor = 0;
    private List<WidthPoint> penPoints = new ArrayList<>();

    private List<WidthPoint> eraserPoints = new ArrayList<>();

    // <editor-fold desc="get, set" defaultstate="present" state="present">
    public int getColor() {
        // A penColor of 0 means unset. With the default penType of -1, fromInt finds no entry, so
        // the color of PEN_NONE is returned.
        return penColor == 0 ? PenType.fromInt(getPenType()).getColor() : penColor;
    }

    private void setPenColor(int penColor) {
        this.penColor = penColor;
    }

    public int getCurrentPageId() {
        return currentPageId;
    }
    public int getPenColor() {
        return penColor;
    }

    /**
     * The list is handed out and stored by reference, so callers share it and can change it.
     */
    public List<WidthPoint> getPenPoints() {
        return penPoints;
    }

    public int getPenType() {
        return penType;
    }

    public StrokeType getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public void setCurrentPageId(int currentPageId) {
        this.currentPageId = currentPageId;
    }

    public void setPenPoints(List<WidthPoint> penPoints) {
        this.penPoints = penPoints;
    }

    public void setPenType(int penType) {
        this.penType = penType;
    }
    public void setType(StrokeType type) {
        this.type = type;
    }
    public void setUserId(int userId) {
        this.userId = userId;
    }
// </editor-fold>

    // <editor-fold desc="Inner Types" defaultstate="present" state="present">
    public enum PenType {
        PEN_NONE(0, 0xFF00FF00),
        /**
         * Its color is 0, so a stroke with this pen type and no explicit color still gets 0 from
         * getColor.
         */
        @Deprecated PEN_ERASE(1, 0),
        PEN_RED(2, 0xffff0000),
        PEN_GREEN(3, 0xff00ff00),
        PEN_BLUE(4, 0xff0000ff);

        private static final Map<Integer, PenType> INT2VALUE = new HashMap<>();
        static {
            for (PenType val: PenType.values()) {
                INT2VALUE.put(val.toInt(), val);
            }
        }
        private final int value;
        private final int color;

        PenType(int value, int color) {
            this.value = value;
            this.color = color;
        }
        /**
         * Any integer without an entry, such as -1 or 5, falls back to PEN_NONE instead of null.
         */
        public static PenType fromInt(int value) {
            PenType result = INT2VALUE.get(value);
            return result == null ? PEN_NONE : result;
        }
        public int getColor() {
            return color;
        }
        public int toInt() {
            return value;
        }
    }

    // </editor-fold>
}
