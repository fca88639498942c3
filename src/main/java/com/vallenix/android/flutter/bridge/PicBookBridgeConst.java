/*
 * Holds string constants: a broadcast action name and two parameter keys, one for a book id and
 * one for a star count. INSTANCE is the only object of the class.
 */
package com.vallenix.android.flutter.bridge;

import org.jetbrains.annotations.NotNull;

public final class PicBookBridgeConst {
    @NotNull
    public static final PicBookBridgeConst INSTANCE = new PicBookBridgeConst();

    @NotNull public static final String PARAM_BOOK_ID = "vip_book_id";
    @NotNull public static final String BROADCAST_ACTION_STAR_COUNT = "vip_picbook_star_count_update";
    @NotNull public static final String PARAM_STAR_COUNT = "vip_star_count";

    private PicBookBridgeConst() {}
}
