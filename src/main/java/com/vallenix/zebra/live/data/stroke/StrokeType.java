/*
 * Lists stroke kinds with their integer codes, which are not contiguous, and resolves a code back
 * to its kind through a map built when the enum loads.
 */
package com.vallenix.zebra.live.data.stroke;

import java.util.HashMap;
import java.util.Map;

public enum StrokeType {
    UNKNOWN(0),
    PEN(1),
    ERASER(2),
    CLEAR_SCREEN(3),
    UNDO(4),
    REDO(5),
    ERASE_STROKE(6),
    LASSO(7),
    TEXTBOX(10),
    EDIT_TEXTBOX(11)
    ;
    public interface StrokeTypeIdentity {
        public StrokeType getStrokeType();
    }

    private static final Map<Integer, StrokeType> INT2VALUE = new HashMap<>();
    static {
        for (StrokeType val: StrokeType.values()) {
            INT2VALUE.put(val.toInt(), val);
        }
    }
    private final int value;

    StrokeType(int value) {
        this.value = value;
    }
    /**
     * There is no fallback here: a code without an entry, such as 8 or 9, returns null, unlike
     * PenType.fromInt.
     */
    public static StrokeType fromInt(int value) {
        return INT2VALUE.get(value);
    }

    public int toInt() {
        return value;
    }
}
