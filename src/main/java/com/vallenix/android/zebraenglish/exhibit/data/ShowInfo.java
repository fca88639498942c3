/*
 * Settings returned by ShowApi.getShowInfo: a lesson id, open and paid flags, and two pairs of
 * remark start and end hours, the second pair suffixed New. Every field is primitive and has a
 * setter, so a value never set stays at 0 or false.
 */
package com.vallenix.android.zebraenglish.exhibit.data;

import com.zensazo.android.common.data.BaseData;

public final class ShowInfo extends BaseData {
    private int lessonId;
    private boolean open;
    private boolean paid;
    /**
     * Hours are doubles, so fractional values such as 9.5 fit. Nothing in this class checks that
     * start precedes end or that either lies within a day.
     */
    private double remarkEndHour;
    /**
     * The New pair is stored separately from the first pair; neither is derived from the other
     * here.
     */
    private double remarkEndHourNew;
    private double remarkStartHour;
    private double remarkStartHourNew;

    public final int getLessonId() {
        return this.lessonId;
    }

    public final boolean getOpen() {
        return this.open;
    }

    public final boolean getPaid() {
        return this.paid;
    }

    public final double getRemarkEndHour() {
        return this.remarkEndHour;
    }

    public final double getRemarkEndHourNew() {
        return this.remarkEndHourNew;
    }

    public final double getRemarkStartHour() {
        return this.remarkStartHour;
    }

    public final double getRemarkStartHourNew() {
        return this.remarkStartHourNew;
    }

    public final void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public final void setOpen(boolean open) {
        this.open = open;
    }

    public final void setPaid(boolean paid) {
        this.paid = paid;
    }

    public final void setRemarkEndHour(double remarkEndHour) {
        this.remarkEndHour = remarkEndHour;
    }

    public final void setRemarkEndHourNew(double remarkEndHourNew) {
        this.remarkEndHourNew = remarkEndHourNew;
    }

    public final void setRemarkStartHour(double remarkStartHour) {
        this.remarkStartHour = remarkStartHour;
    }

    public final void setRemarkStartHourNew(double remarkStartHourNew) {
        this.remarkStartHourNew = remarkStartHourNew;
    }
}
