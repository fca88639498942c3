/*
 * Holds the points of one line in three nullable lists of PointWrapper: start, middle and end. The
 * accessors keep the underscore names of the fields, and nothing here checks the list sizes or
 * their order.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Any of the three lists may be set to null on its own, so a line can carry, for example, end
 * points without start points.
 */
public final class Line extends BaseData {

    @Nullable
    private List<PointWrapper> start_points;

    @Nullable
    private List<PointWrapper> middle_points;

    @Nullable
    private List<PointWrapper> end_points;

    @Nullable
    public final List<PointWrapper> getStart_points() {
        return this.start_points;
    }

    public final void setStart_points(@Nullable List<PointWrapper> start_points) {
        this.start_points = start_points;
    }

    @Nullable
    public final List<PointWrapper> getMiddle_points() {
        return this.middle_points;
    }

    public final void setMiddle_points(@Nullable List<PointWrapper> middle_points) {
        this.middle_points = middle_points;
    }

    @Nullable
    public final List<PointWrapper> getEnd_points() {
        return this.end_points;
    }

    public final void setEnd_points(@Nullable List<PointWrapper> end_points) {
        this.end_points = end_points;
    }

}
