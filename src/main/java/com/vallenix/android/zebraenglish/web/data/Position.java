package com.vallenix.android.zebraenglish.web.data;

import com.zensazo.android.common.data.BaseData;

/**
 * Point on the page, read from and written to the "x" and "y" fields of the JSON that web pages
 * send.
 */
public final class Position extends BaseData {

    private int x;

    private int y;

    public Position(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public final int getX() {
        return x;
    }

    public final int getY() {
        return y;
    }
}
