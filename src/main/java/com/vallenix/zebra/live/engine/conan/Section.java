/*
 * Describes one section of content: identifiers, a type code, optional audio and app fields, and
 * an ordered list of Page objects. fromProto copies the scalar and string fields from SectionProto
 * and builds a Page for each page message, appending it to pages. toProto does the reverse,
 * skipping null strings and converting each Page in list order. parse and serialize wrap these
 * with stream decoding and encoding, and isWebAppAvailable classifies the section by its type
 * code.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.live.proto.userdata.conan.UserDatasProto;
import com.vallenix.zebra.live.data.PageType;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Section implements IUserData {

    /**
     * Named values for the type field. toProto and fromProto pass type through as a plain int
     * without checking it against these.
     */
    public static class Type {

        // default.
        public static final int UNKNOWN = 0;
        // ppt.
        public static final int PDF = 1;
        // 带音频的pdf.
        public static final int AUDIO_PDF = 2;
        // 互动课件.
        public static final int WEB_APP = 3;
    }

    public int id;
    public int type;
    public String audioId;
    public int appId;
    public int appVersion;
    public String appConfigId;
    public String appUrl;
    public String appConfigUrl;
    /**
     * Starts as an empty list. fromProto appends to it and toProto iterates it, so it must not be
     * null when either runs, for example after setPages(null).
     */
    public List<Page> pages;

    public Section() {
        pages = new ArrayList<>();
    }

    @Override
    public int getType() {
        return 0;
    }

    public String getAppConfigId() {
        return appConfigId;
    }

    public String getAppConfigUrl() {
        return appConfigUrl;
    }

    public int getAppId() {
        return appId;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public int getAppVersion() {
        return appVersion;
    }

    public String getAudioId() {
        return audioId;
    }

    public int getId() {
        return id;
    }

    public List<Page> getPages() {
        return pages;
    }

    public boolean isWebAppAvailable() {
        // Compares type with four PageType codes, so the result depends on PageType's values
        // rather than on the nested Type constants.
        return type == PageType.WEB_APP.toInt()
                || type == PageType.WEB_APP_ORAL.toInt()
                || type == PageType.PLOT_PAGE.toInt()
                || type == PageType.TASK_PAGE.toInt();
    }

    @Override
    public IUserData parse(InputStream in) throws IOException {
        try {
            // Malformed data returns null, and other stream errors propagate as IOException.
            return fromProto(UserDatasProto.SectionProto.parseFrom(in));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream out) throws IOException {
        UserDatasProto.SectionProto sectionProto = toProto();
        sectionProto.writeTo(out);
        // Byte count of the message just written.
        return sectionProto.getSerializedSize();
    }

    public void setAppConfigId(String appConfigId) {
        this.appConfigId = appConfigId;
    }

    public void setAppConfigUrl(String appConfigUrl) {
        this.appConfigUrl = appConfigUrl;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPages(List<Page> pages) {
        this.pages = pages;
    }

    public void setType(int type) {
        this.type = type;
    }

    public IUserData fromProto(UserDatasProto.SectionProto proto) {
        id = proto.getId();
        type = proto.getType();
        // Protobuf string getters return an empty string rather than null when a field is unset,
        // so these strings are non-null after fromProto.
        audioId = proto.getAudioId();
        appId = proto.getAppId();
        appVersion = proto.getAppVersion();

        appConfigId = proto.getAppConfigId();
        appUrl = proto.getAppUrl();
        appConfigUrl = proto.getAppConfigUrl();

        // Pages are appended in message order after any already in the list, so reusing an
        // instance keeps the earlier pages.
        for (UserDatasProto.PageProto pageProto : proto.getPageList()) {
            Page page = new Page();
            page.fromProto(pageProto);
            pages.add(page);
        }
        return this;
    }

    public UserDatasProto.SectionProto toProto() {
        UserDatasProto.SectionProto.Builder builder = UserDatasProto.SectionProto.newBuilder();
        builder.setId(id);
        builder.setType(type);
        // Protobuf setters reject null, so the string fields are only set when non-null.
        if (audioId != null) {
            builder.setAudioId(audioId);
        }
        builder.setAppId(appId);
        builder.setAppVersion(appVersion);

        if (appConfigId != null) {
            builder.setAppConfigId(appConfigId);
        }
        if (appUrl != null) {
            builder.setAppUrl(appUrl);
        }
        if (appConfigUrl != null) {
            builder.setAppConfigUrl(appConfigUrl);
        }

        // Each Page converts itself, and list order becomes the order of the repeated field.
        for (Page page : pages) {
            builder.addPage(page.toProto());
        }

        return builder.build();
    }
}
