/*
 * Holds the live state of a single page keyed by pageId: optional stroke info, an optional degrade
 * flag and an ordered list of widget states, exchanged as a PageStateProto. fromProto and toProto
 * keep the optional parts optional, creating or writing them only when they are present. parse and
 * serialize wrap that conversion for streams. Callers can look up a widget state by exact key or
 * find the first oral web widget. updateCurrentWebWidgetState merges an incoming state into the
 * stored entry with an equal key.
 */
package com.vallenix.zebra.live.engine.conan;

import androidx.annotation.Nullable;

import com.vallenix.live.proto.userdata.conan.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.widget.WidgetKey;
import com.vallenix.zebra.live.engine.conan.widget.WidgetKeyUtils;
import com.vallenix.zebra.live.engine.conan.widget.WidgetState;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PageState implements IUserData {
    public int pageId;
    public StrokeInfo strokeInfo;
    public PageStateDegrade degrade;
    public List<WidgetState> widgetState = new ArrayList<>();

    public IUserData fromProto(UserDatasProto.PageStateProto pageProto) {
        pageId = pageProto.getPageId();
        // The hasStrokeInfo check means an absent sub-message leaves strokeInfo as it was, null on
        // a new object, instead of creating a default-filled instance. The degrade block below
        // follows the same rule.
        if (pageProto.hasStrokeInfo()) {
            strokeInfo = new StrokeInfo();
            strokeInfo.fromProto(pageProto.getStrokeInfo());
        }
        if (pageProto.hasDegrade()) {
            degrade = new PageStateDegrade();
            degrade.fromProto(pageProto.getDegrade());
        }
        // Widget states are appended to the current list in proto order; entries already in the
        // list stay.
        for (com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto widgetStateProto : pageProto.getWidgetStateList()) {
            WidgetState widgetState = new WidgetState();
            widgetState.fromProto(widgetStateProto);
            this.widgetState.add(widgetState);
        }
        return this;
    }

    @Nullable
    public WidgetState getCurrentWebWidgetState() {
        // Returns the first state, in list order, whose key counts as an oral web app key. It
        // returns null when there is none, as the annotation signals.
        for (WidgetState widget : this.widgetState) {
            if (WidgetKeyUtils.isWebAppConfigOral(widget.getWidgetKey())) {
                return widget;
            }
        }
        return null;
    }

    public PageStateDegrade getDegrade() {
        return degrade;
    }

    public int getPageId() {
        return pageId;
    }

    public StrokeInfo getStrokeInfo() {
        return strokeInfo;
    }

    public List<WidgetState> getWidgetState() {
        return widgetState;
    }

    @Nullable
    @Override
    public IUserData parse(InputStream s) throws IOException {
        // Invalid protobuf data returns null, which the Nullable annotation marks for callers.
        // Stream IOExceptions still propagate.
        try {
            final UserDatasProto.PageStateProto proto = UserDatasProto.PageStateProto.parseFrom(s);
            return fromProto(proto);
        } catch (InvalidProtocolBufferException ep) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream outputStream) throws IOException {
        UserDatasProto.PageStateProto proto = toProto();
        proto.writeTo(outputStream);
        return proto.getSerializedSize();
    }

    public void setDegrade(PageStateDegrade pageStateDegrade) {
        degrade = pageStateDegrade;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setStrokeInfo(StrokeInfo strokeInfo) {
        this.strokeInfo = strokeInfo;
    }

    public void setWidgetState(List<WidgetState> widgetState) {
        this.widgetState = widgetState;
    }

    public UserDatasProto.PageStateProto toProto() {
        UserDatasProto.PageStateProto.Builder builder = UserDatasProto.PageStateProto.newBuilder();
        builder.setPageId(pageId);
        // Optional parts are written only when non-null. A PageState with neither part set
        // therefore reads back with both fields still null.
        if (strokeInfo != null) {
            builder.setStrokeInfo(strokeInfo.toProto());
        }
        if (degrade != null) {
            builder.setDegrade(degrade.toProto());
        }
        for (WidgetState widgetState : widgetState) {
            builder.addWidgetState(widgetState.toBuilder());
        }
        return builder.build();
    }

    @Override
    public String toString() {
        return "PageState{" +
                "pageId=" + pageId +
                ", strokeInfo=" + strokeInfo +
                ", widgetState=" + widgetState +
                ", degrade=" + degrade +
                '}';
    }

    @Override
    public int getType() {
        return 30009;
    }

    public void updateCurrentWebWidgetState(WidgetState webWidgetState) {
        // This guards a list that was set to null through setWidgetState. The argument must be
        // non-null and have a non-null key, because its key is compared against each stored key.
        // Only the first equal entry is updated, and then the loop stops. When no key matches,
        // nothing changes and the incoming state is not added.
        if (widgetState == null) {
            return;
        }

        for (WidgetState widget : widgetState) {
            if (webWidgetState.getWidgetKey().equals(widget.getWidgetKey())) {
                widget.updateWidgetState(webWidgetState);
                break;
            }
        }
    }

    @Nullable
    public WidgetState getWidgetState(WidgetKey widgetKey) {
        // A null key returns null at once; otherwise the first state whose key equals widgetKey is
        // returned, or null if none does.
        if (widgetKey == null) {
            return null;
        } else {
            for (WidgetState widgetState : widgetState) {
                if (widgetKey.equals(widgetState.getWidgetKey())) {
                    return widgetState;
                }
            }
        }
        return null;
    }
}
