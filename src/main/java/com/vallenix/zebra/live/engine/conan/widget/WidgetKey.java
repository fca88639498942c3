/*
 * Identifies a widget by an (orgId, widgetId) pair, compares and hashes by value, and converts to
 * and from WidgetKeyProto.
 */
package com.vallenix.zebra.live.engine.conan.widget;

import androidx.core.util.ObjectsCompat;

import com.vallenix.live.proto.userdata.UserDatasProto;
import com.vallenix.zebra.live.common.interfaces.UnProguard;

/**
 * 用于描述一个白板组件的key
 */
public class WidgetKey implements UnProguard {
    private int orgId;
    private int widgetId;

    public WidgetKey() {

    }

    public WidgetKey(int orgId, int widgetId) {
        this.orgId = orgId;
        this.widgetId = widgetId;
    }

    /**
     * Both ids are read straight from the message, so an unset id becomes 0.
     */
    public static WidgetKey fromProto(UserDatasProto.WidgetKeyProto widgetKey) {
        int orgId = widgetKey.getOrgId();
        int wiId = widgetKey.getWidgetId();
        return new WidgetKey(orgId, wiId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly the same class, so an instance of a subclass never equals a plain
        // WidgetKey.
        if (o == null || getClass() != o.getClass()) return false;

        WidgetKey widgetKey = (WidgetKey) o;

        return orgId == widgetKey.orgId
                && widgetId == widgetKey.widgetId;
    }

    public int getOrgId() {
        return orgId;
    }

    public int getWidgetId() {
        return widgetId;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal keys hash alike. Changing either field
        // through the setters on a key already stored in a hash-based collection leaves it filed
        // under its old hash.
        return ObjectsCompat.hash(orgId, widgetId);
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public void setWidgetId(int widgetId) {
        this.widgetId = widgetId;
    }

    public UserDatasProto.WidgetKeyProto.Builder toBuilder() {
        UserDatasProto.WidgetKeyProto.Builder builder = UserDatasProto.WidgetKeyProto.newBuilder();
        builder.setOrgId(this.orgId);
        builder.setWidgetId(this.widgetId);
        return builder;
    }

    @Override
    public String toString() {
        return "WidgetKey{" +
                "orgId=" + orgId +
                ", widgetId=" + widgetId +
                '}';
    }

}
