package com.zensazo.android.common.frog.data;

/** The enter event of a page: "/event/<page>/enter". */
public class ActivityEnterEvent extends FrogData {
    public ActivityEnterEvent(String page) {
        super("/event", page, "enter");
    }
}
