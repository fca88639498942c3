/*
 * Holds one page's configuration as user data stored as a protobuf PageProto: an id, a numeric
 * type, its group, a resource reference and an ordered list of widget configs. parse decodes a
 * stream into the proto, and fromProto then copies each field into this object, building one
 * WidgetConfig per proto entry; serialize goes the other way through toProto. The lookup methods
 * scan widgetConfig in list order and return the first match. The web app config getters parse the
 * matching entry's JSON data with Gson each time they are called.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.engine.common.helper.GsonHelper;
import com.vallenix.live.proto.userdata.conan.UserDatasProto;
import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.common.data.BaseData;
import com.vallenix.zebra.live.data.PageType;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.oral.WebAppConfig;
import com.vallenix.zebra.live.engine.conan.oral.WebAppConfigExtend;
import com.vallenix.zebra.live.engine.conan.widget.WidgetConfig;
import com.vallenix.zebra.live.engine.conan.widget.WidgetKey;
import com.vallenix.zebra.live.engine.conan.widget.WidgetKeyUtils;
import com.vallenix.zebra.live.engine.interfaces.IPage;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.AppContextProvider;
import unnamed.ToastThrottler;

public class Page implements IUserData, IPage {
    public int id;
    public int type;
    public int groupId;
    public int resourceIndex;
    public String resourceId;
    /**
     * Kept in proto order, and toProto writes the entries back in that same order. setWidgetConfig
     * assigns the caller's list object itself, so later changes to that list show up here.
     */
    public List<WidgetConfig> widgetConfig = new ArrayList<>();

    private int format = -1;

    /**
     * Scalar fields are overwritten, but widget configs are appended to the existing list. On a
     * freshly constructed Page the list therefore ends up with exactly the proto's entries, in
     * order; calling this twice on one instance keeps the entries from both calls. Returns this so
     * parse can hand the same object back.
     */
    public IUserData fromProto(UserDatasProto.PageProto pageProto) {
        id = pageProto.getId();
        type = pageProto.getType();
        groupId = pageProto.getGroupId();
        resourceIndex = pageProto.getResourceIndex();
        resourceId = pageProto.getResourceId();
        for (com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto widget : pageProto.getWidgetConfigList()) {
            WidgetConfig widgetConfig = new WidgetConfig();
            widgetConfig.fromProto(widget);
            this.widgetConfig.add(widgetConfig);
        }
        return this;
    }

    public PageStateDegrade getDegrade() {
        return degrade;
    }

    public int getGroupId() {
        return groupId;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public com.vallenix.zebra.live.data.PageType getPageType() {
        return PageType.fromInt(type);
    }

    @Override
    public String getResourceId() {
        // A non-null PDF image resource id takes precedence. Otherwise the stored resourceId is
        // returned as is, including null when it was never set.
        String pdfImageResourceId = getPdfImageResourceId();
        if (pdfImageResourceId != null) {
            return pdfImageResourceId;
        }
        return resourceId;
    }

    @Override
    public int getResourceIndex() {
        return resourceIndex;
    }

    public WebAppConfig getWebAppConfigLarge() {
        // Only the first widget whose key counts as a large web app config is used. Its JSON is
        // parsed again on every call. The result is null when no widget matches or when Gson
        // yields null.
        for (WidgetConfig config : widgetConfig) {
            if (WidgetKeyUtils.isWebAppConfigLarge(config.getWidgetKey())) {
                WebAppConfig webAppConfig = GsonHelper.fromJson(config.data, WebAppConfig.class);
                // The widget id is checked only when the JSON parsed to a non-null object with a
                // widgetKey set.
                if (webAppConfig != null && webAppConfig.widgetKey != null && webAppConfig.widgetKey.getWidgetId() < 1000) {
                    // The warning toast appears only when the supports object reports a test
                    // environment; in other cases an id under 1000 passes silently. In both cases
                    // the parsed config is still returned.
                    if (LiveAndroid.getSupports().isTest()) {
                        ToastThrottler.showToastOnce(AppContextProvider.context, "widget Id cannot less than 1000");
                    }
                }
                return webAppConfig;
            }
        }
        return null;
    }

    public WebAppConfig getWebAppConfigOral() {
        // Same lookup as getWebAppConfigLarge, but it matches the oral key.
        // PageState.getCurrentWebWidgetState uses the same oral test to pick the matching runtime
        // state.
        for (WidgetConfig config : widgetConfig) {
            if (WidgetKeyUtils.isWebAppConfigOral(config.getWidgetKey())) {
                WebAppConfig webAppConfig = GsonHelper.fromJson(config.data, WebAppConfig.class);
                if (webAppConfig != null && webAppConfig.widgetKey != null && webAppConfig.widgetKey.getWidgetId() < 1000) {
                    if (LiveAndroid.getSupports().isTest()) {
                        ToastThrottler.showToastOnce(AppContextProvider.context, "widget Id cannot less than 1000");
                    }
                }
                return webAppConfig;
            }
        }
        return null;
    }

    public List<WidgetConfig> getWidgetConfig() {
        return widgetConfig;
    }

    public List<WidgetKey> getWidgetKeyListForOralExtend() {
        // Collects the keys listed in the first oral-extend widget only. The break ends the scan
        // after that widget even when its JSON parses to null or has no configs, which gives an
        // empty list. This method never returns null. Example: a configs array with two entries
        // yields a two-key list in the same order.
        List<WidgetKey> widgetKeyList = new ArrayList<>();
        for (WidgetConfig config : this.widgetConfig) {
            if (WidgetKeyUtils.isWebAppConfigOralExtend(config.getWidgetKey())) {
                WebAppConfigExtend webAppConfig = GsonHelper.fromJson(config.data, WebAppConfigExtend.class);
                if (webAppConfig != null && webAppConfig.configs != null) {
                    for (WebAppConfigExtend.Config c : webAppConfig.configs) {
                        widgetKeyList.add(c.key);
                    }
                }
                break;
            }
        }
        return widgetKeyList;
    }

    public boolean isWebAppType() {
        // True for five page types: web app, oral web app, plot, task and photo time. Any other
        // value, including an int that PageType does not know, gives false.
        return type == PageType.WEB_APP.toInt() ||
                type == PageType.WEB_APP_ORAL.toInt() ||
                type == PageType.PLOT_PAGE.toInt() ||
                type == PageType.TASK_PAGE.toInt() ||
                type == PageType.PHOTO_TIME.toInt();
    }

    @Override
    public IUserData parse(InputStream s) throws IOException {
        // Malformed protobuf bytes produce null instead of an exception, so callers must check the
        // result. Other IOExceptions from the stream still propagate.
        try {
            final UserDatasProto.PageProto proto = UserDatasProto.PageProto.parseFrom(s);
            return fromProto(proto);
        } catch (InvalidProtocolBufferException ep) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream outputStream) throws IOException {
        // The returned count is the serialized size of the same proto instance that was just
        // written.
        UserDatasProto.PageProto proto = toProto();
        proto.writeTo(outputStream);
        return proto.getSerializedSize();
    }

    public void setDegrade(PageStateDegrade degrade) {
        this.degrade = degrade;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public void setPDFFormat(int format) {
        this.format = format;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setResourceIndex(int resourceIndex) {
        this.resourceIndex = resourceIndex;
    }

    public void setWidgetConfig(List<WidgetConfig> widgetConfig) {
        this.widgetConfig = widgetConfig;
    }

    public UserDatasProto.PageProto toProto() {
        UserDatasProto.PageProto.Builder builder = UserDatasProto.PageProto.newBuilder();
        builder.setId(id);
        builder.setType(type);
        builder.setGroupId(groupId);
        builder.setResourceIndex(resourceIndex);
        // requireNonNull makes toProto, and so serialize, throw NullPointerException when
        // resourceId has not been assigned.
        builder.setResourceId(Objects.requireNonNull(resourceId));
        for (WidgetConfig config : widgetConfig) {
            builder.addWidgetConfig(config.toBuilder());
        }
        return builder.build();
    }

    @Override
    public int getPDFFormat() {
        return 0;
    }

    @Override
    public int getType() {
        return 0;
    }

    public WidgetConfig getWidgetConfig(WidgetKey widgetKey) {
        // Matches with WidgetKey.equals and returns the first equal entry in list order. A null
        // key, or no match, returns null.
        if (widgetKey == null) {
            return null;
        } else {
            for (WidgetConfig config : widgetConfig) {
                if (widgetKey.equals(config.getWidgetKey())) {
                    return config;
                }
            }
        }
        return null;
    }

    private String getPdfImageResourceId() {
        return null;
    }

    /**
     * Read and written only through getDegrade and setDegrade. toProto does not write it and
     * fromProto does not read it, so it does not survive a serialize/parse round trip.
     */
    public PageStateDegrade degrade;

    public static class PdfImageId extends BaseData {
        public String pdfImageResourceId;
    }
}
