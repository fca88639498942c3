/*
 * Models messages exchanged with the web app: an envelope of eventName plus untyped eventData, the
 * WebEmit catalogue of known event names, and typed payload classes. Outgoing events are built by
 * createEvent, which always uses the webAppEvent name and nests an EventDataBean holding a type
 * string and the data. Incoming events are converted by the parse methods, which serialize
 * eventData to JSON and decode it into the target class. Some of them first check eventName and
 * return null on a mismatch, while others decode unconditionally. HitableArea adds the one piece
 * of geometry logic, a point-in-box test.
 */
package com.vallenix.zebra.live.module.webapp.jsinterface.bean;

import androidx.annotation.NonNull;

import com.vallenix.zebra.live.common.data.BaseData;
import com.vallenix.zebra.live.common.data.LiveRoomDeviceInfo;
import com.vallenix.zebra.live.common.data.Teacher;
import com.vallenix.zebra.live.common.data.course.Episode;
import com.vallenix.zebra.live.common.data.course.OralEpisode;
import com.vallenix.zebra.live.common.data.course.Student;
import com.vallenix.zebra.live.engine.conan.widget.GetLocalFilePath;
import com.vallenix.zebra.live.engine.conan.widget.GetLocalFilePathResult;
import com.vallenix.zebra.live.engine.conan.widget.PluginWebAppWidgetConfig;
import com.vallenix.zebra.live.engine.conan.widget.WidgetEvent;
import com.vallenix.zebra.live.engine.conan.widget.WidgetState;
import com.vallenix.zebra.live.module.webkits.jsinterface.bean.LiveBaseBean;
import com.vallenix.zebra.live.room.RoomBundle;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import unnamed.JsonDecoder;

public class EventBean extends LiveBaseBean {

    public static final String EVENT_TURN_PAGE = "pageToEvent"; // 左右翻页事件

    /**
     * Lookups go through eventName, not the constant's own name, which differs from it in case for
     * many entries (JS_READY is jsReady).
     */
    public enum WebEmit {

        JS_READY("jsReady"),
        READY("ready"),
        CLOSE("close"),
        END("end"),
        LOG_CREATED("logCreated"),
        CLEAR_LOCAL_FILE("clearLocalWebAppFile"),
        HITABLE_AREAS_UPDATED("hitableAreasUpdated"),
        webAppEvent("webAppEvent"),
        AudioPrepareEvent("audioPrepareEvent"),
        AudioStartEvent("audioStartEvent"),
        AudioPauseEvent("audioPauseEvent"),
        AudioSeekEvent("audioSeekEvent"),
        AudioDeleteEvent("audioDeleteEvent"),
        appReady("appReady"),
        WidgetEvent("widgetEvent"),
        WidgetState("widgetState"),
        WidgetConfig("widgetConfig"),
        PageReloadEvent("pageReloadEvent"),
        WebAppError("webAppError"),
        WebAppToPageEvent("webAppToPageEvent"),
        GetLocalFilePathEvent("getLocalFilePathEvent"),
        VideoInfo("videoInfo"),
        ChangeLayout("changeLayout"),
        TakePhoto("takePhoto"),
        TakePhotoResultEvent("takePhotoResultEvent"),
        UpdateLiveVideo("updateLiveVideo"),

        LiveRoomInfoEvent("liveRoomInfoEvent"),
        AudioPreparedEvent("AudioPreparedEvent"),
        AudioSeekCompleteEvent("AudioSeekCompleteEvent"),
        GetLocalFilePathResultEvent("getLocalFilePathResultEvent"),
        /**
         * Fallback returned by eventNameOf for any name not listed above, including null.
         */
        UnknownAsDefault("unknownAsDeFaUlT");

        public final String eventName;

        WebEmit(String eventName) {
            this.eventName = eventName;
        }

        /**
         * Prefixes emit and upper-cases the first character: jsReady gives emitJsReady, and
         * AudioPreparedEvent gives emitAudioPreparedEvent.
         */
        public String getApiName() {
            return "emit" + eventName.substring(0, 1).toUpperCase() + eventName.substring(1);
        }

        @NonNull
        public static WebEmit eventNameOf(String eventName) {
            for (WebEmit webEmit : WebEmit.values()) {
                if (webEmit.eventName.equals(eventName)) {
                    return webEmit;
                }
            }
            return UnknownAsDefault;
        }
    }

    public String eventName;
    public Object eventData;

    /**
     * Room info extended with per-app plugin configs and extra data decoded from an oral episode.
     */
    public static class PluginWebAppLiveRoomInfo extends LiveRoomInfo {

        public Map<Integer, PluginWebAppWidgetConfig.PluginInfo> appId2PluginConfigMap = null;
        /**
         * The initializer runs after super() and before the constructor body, so the body can
         * still overwrite this empty default.
         */
        public JsonObject specialWebAppData = new JsonObject();

        public PluginWebAppLiveRoomInfo(RoomBundle roomBundle, Long roomStartTime, Long roomEndTime, LiveRoomDeviceInfo liveRoomDeviceInfo, PluginWebAppWidgetConfig config) {
            super(roomBundle, roomStartTime, roomEndTime, liveRoomDeviceInfo);
            // config must be non-null, since its getter is called unconditionally.
            this.appId2PluginConfigMap = config.getAppId2PluginConfigMap();

            Episode episode = roomBundle.getEpisode();
            // Only an OralEpisode with a non-null specialWebAppDataString replaces the empty
            // default; every other episode keeps it.
            if (episode instanceof OralEpisode) {
                String temp = ((OralEpisode) episode).specialWebAppDataString;
                if (temp != null) {
                    specialWebAppData = JsonDecoder.fromJson3(temp, JsonObject.class);
                }
            }
        }
    }

    /**
     * Inner payload of a webAppEvent envelope: eventType selects the message kind and payload
     * carries its data.
     */
    public static class EventDataBean extends LiveBaseBean {

        public String eventType; // MessageType
        public Object payload; // Data

        public EventDataBean(String eventType, Object payload) {
            this.eventType = eventType;
            this.payload = payload;
        }

        /**
         * Leaves eventType null, so parseAudioInfoBean returns null for beans built this way.
         */
        public EventDataBean(byte[] payload) {
            this.payload = payload;
        }

        public AudioInfoBean parseAudioInfoBean() {
            // Accepts only the four audio command types, ignoring case; audioPrepareEvent and any
            // other type give null.
            if (WebEmit.AudioStartEvent.eventName.equalsIgnoreCase(eventType)
                    || WebEmit.AudioDeleteEvent.eventName.equalsIgnoreCase(eventType)
                    || WebEmit.AudioPauseEvent.eventName.equalsIgnoreCase(eventType)
                    || WebEmit.AudioSeekEvent.eventName.equalsIgnoreCase(eventType)) {
                // Round-trips the untyped payload through JSON to turn it into a typed
                // AudioInfoBean.
                String json = JsonDecoder.toJson(payload);
                return JsonDecoder.fromJson3(json, AudioInfoBean.class);
            }
            return null;
        }

        public AudioOptionsBean parseAudioOptionsBean() {
            // Unlike parseAudioInfoBean, this checks no eventType: any non-null payload is decoded
            // as AudioOptionsBean.
            if (payload != null) {
                String json = JsonDecoder.toJson(payload);
                return JsonDecoder.fromJson3(json, AudioOptionsBean.class);
            }
            return null;
        }
    }

    public static class AudioPreparedEvent extends BaseData {

        public String callbackId;
        public int id;
        public int duration;

        public AudioPreparedEvent(String callbackId, int id, int duration) {
            this.callbackId = callbackId;
            this.id = id;
            this.duration = duration;
        }
    }

    public static class AudioSeekCompleteEvent extends BaseData {

        public String callbackId;
        public int id;

        public AudioSeekCompleteEvent(String callbackId, int id) {
            this.callbackId = callbackId;
            this.id = id;
        }
    }

    /**
     * Snapshot of the room's teacher and student, its time bounds and its device info; roomBundle
     * must be non-null.
     */
    public static class LiveRoomInfo extends BaseData {

        public Teacher teacherInfo;
        public Student studentInfo;
        public Long roomStartTime;
        public Long roomEndTime;
        public LiveRoomDeviceInfo deviceInfo;

        public LiveRoomInfo(RoomBundle roomBundle, Long roomStartTime, Long roomEndTime, LiveRoomDeviceInfo liveRoomDeviceInfo) {
            this.teacherInfo = roomBundle.getTeacher();
            this.studentInfo = roomBundle.getStudent();
            this.roomStartTime = roomStartTime;
            this.roomEndTime = roomEndTime;
            this.deviceInfo = liveRoomDeviceInfo;
        }
    }

    /**
     * Sent under type liveRoomInfo inside a webAppEvent envelope.
     */
    public static EventBean createLiveRoomInfo(RoomBundle roomBundle, Long roomStartTime, Long roomEndTime, LiveRoomDeviceInfo liveRoomDeviceInfo) {
        return createEvent("liveRoomInfo",
                new LiveRoomInfo(roomBundle, roomStartTime, roomEndTime, liveRoomDeviceInfo));
    }

    /**
     * Uses the same liveRoomInfo type as createLiveRoomInfo; only the payload class differs,
     * adding plugin configs and special data.
     */
    public static EventBean createPluginWebAppRoomInfo(RoomBundle roomBundle, Long roomStartTime, Long roomEndTime, LiveRoomDeviceInfo liveRoomDeviceInfo, PluginWebAppWidgetConfig config) {
        return createEvent("liveRoomInfo",
                new PluginWebAppLiveRoomInfo(roomBundle, roomStartTime, roomEndTime, liveRoomDeviceInfo, config));
    }

    /**
     * Wraps an AudioPreparedEvent under type audioPreparedEvent in the standard envelope, passing
     * callbackId, id and duration through unchanged.
     */
    public static EventBean createAudioPreparedEvent(String callbackId, int id, int duration) {
        return createEvent("audioPreparedEvent",
                new AudioPreparedEvent(callbackId, id, duration));
    }

    public static EventBean createAudioSeekCompleteEvent(String callbackId, int id) {
        return createEvent("audioSeekCompleteEvent",
                new AudioSeekCompleteEvent(callbackId, id));
    }

    /**
     * Decodes eventData without checking eventName; pageId starts at -1 before decoding.
     */
    public WebAppPageTo parseWebAppPageTo() {
        String json = JsonDecoder.toJson(eventData);
        return JsonDecoder.fromJson3(json, WebAppPageTo.class);
    }

    public static class WebAppData extends BaseData {
        /**
         * Only this payload member of eventData is read; parseWebAppError unwraps it.
         */
        public WebAppError payload;
    }

    public static class WebAppPageTo extends BaseData {
        public int pageId = -1;
    }

    public static class WebAppError extends BaseData {

        public static final int ERROR_WEBGL_CONTEXT_LOST = 42001; // 渲染崩溃
        public static final int ERROR_RESOURCE_NOT_FOUND = 42002; // small webapp 资源文件丢失
        public static final int ERROR_BUILT_IN_RES_NOT_FOUND = 42003; // 内置静态资源缺失

        public int errCode;
        public String errMsg;

        public WebAppError(int errCode, String errMsg) {
            this.errCode = errCode;
            this.errMsg = errMsg;
        }
    }

    public static class LogEventData extends BaseData {

        private boolean debug;
        private String content;

        public boolean isDebug() {
            return debug;
        }

        public String getContent() {
            return content;
        }
    }

    public static class TurnPageFinishEventData extends BaseData {

        public int pageId;
        /**
         * The constructor does not set appCmdId, so it stays 0 unless assigned afterwards.
         */
        public int appCmdId;

        public TurnPageFinishEventData(int pageId) {
            this.pageId = pageId;
        }
    }


    /**
     * The fields are private and have no getters here, so the class only carries pageId and
     * pageIndexTo as data.
     */
    public static class TurnPageEventData extends BaseData {

        private int pageId;
        private int pageIndexTo;

        public TurnPageEventData(int pageId, int pageIndexTo) {
            this.pageId = pageId;
            this.pageIndexTo = pageIndexTo;

        }
    }

    public static class SpeedData extends BaseData {

        public float speed;

        public SpeedData(float speed) {
            this.speed = speed;
        }
    }

    // ================ Hitable Areas ================

    public static class HitableAreasUpdatedEventData extends BaseData {
        public int id;      // 对应 WebEmit::HITABLE_AREAS_UPDATED
        public List<HitableArea> areas;
    }

    public static class HitableArea extends BaseData {

        public double left;
        public double right;
        public double top;
        public double bottom;

        public boolean contains(double x, double y) {
            // An empty or inverted box, where left >= right or top >= bottom, contains no point at
            // all.
            if (left >= right || top >= bottom) {
                return false;
            }
            // Edges are inclusive: with left 0, right 10, top 0 and bottom 5, point (10, 5) is
            // inside but (10, 5.1) is not.
            return x >= left && x <= right && y >= top && y <= bottom;
        }
    }

    /**
     * Returns null unless eventName is logCreated, compared ignoring case.
     */
    public LogEventData parseLogEventData() {
        if (WebEmit.LOG_CREATED.eventName.equalsIgnoreCase(eventName)) {
            String json = JsonDecoder.toJson(eventData);
            return JsonDecoder.fromJson3(json, LogEventData.class);
        }
        return null;
    }

    /**
     * Uses the same gate as parseLogEventData, here for hitableAreasUpdated.
     */
    public HitableAreasUpdatedEventData parseHitableAreasUpdatedEventData() {
        if (WebEmit.HITABLE_AREAS_UPDATED.eventName.equalsIgnoreCase(eventName)) {
            String json = JsonDecoder.toJson(eventData);
            return JsonDecoder.fromJson3(json, HitableAreasUpdatedEventData.class);
        }
        return null;
    }

    /**
     * Inverse of createEvent: only webAppEvent envelopes yield an EventDataBean, and all others
     * give null.
     */
    public EventDataBean parseEventDataBean() {
        if (WebEmit.webAppEvent.eventName.equalsIgnoreCase(eventName)) {
            String json = JsonDecoder.toJson(eventData);
            return JsonDecoder.fromJson3(json, EventDataBean.class);
        }
        return null;
    }

    /**
     * Every event built here is named webAppEvent, and the caller's type goes into the nested
     * EventDataBean. For example, createEvent("x", d) gives eventName webAppEvent and eventData
     * holding eventType x and payload d.
     */
    public static <T> EventBean createEvent(String type, T sentData) {
        EventBean eventBean = new EventBean();
        eventBean.eventName = WebEmit.webAppEvent.eventName;
        EventDataBean eventDataBean = new EventDataBean(type, sentData);
        eventBean.eventData = eventDataBean;
        return eventBean;
    }

    /**
     * This parse method and the ones after it decode eventData without an eventName check, so the
     * caller must pick the method that matches the event.
     */
    public WidgetState parseWidgetState() {
        String json = JsonDecoder.toJson(eventData);
        return JsonDecoder.fromJson3(json, WidgetState.class);
    }

    public WidgetEvent parseWidgetEvent() {
        String json = JsonDecoder.toJson(eventData);
        return JsonDecoder.fromJson3(json, WidgetEvent.class);
    }

    public GetLocalFilePathResult parseGetLocalFilePathResult() {
        String json = JsonDecoder.toJson(eventData);
        return JsonDecoder.fromJson3(json, GetLocalFilePathResult.class);
    }

    public GetLocalFilePath parseGetLocalFilePath() {
        String json = JsonDecoder.toJson(eventData);
        return JsonDecoder.fromJson3(json, GetLocalFilePath.class);
    }

    @Override
    public String toString() {
        return "eventName = " + eventName + "; eventData = " + eventData;
    }

    public TurnPageFinishEventData parseTurnPageFinishEventData() {
        String json = JsonDecoder.toJson(eventData);
        return JsonDecoder.fromJson3(json, TurnPageFinishEventData.class);
    }

    /**
     * Expects eventData to be an object whose payload member holds errCode and errMsg, and returns
     * that inner object.
     */
    public WebAppError parseWebAppError() {
        String json = JsonDecoder.toJson(eventData);
        WebAppData webAppData = JsonDecoder.fromJson3(json, WebAppData.class);
        return webAppData.payload;
    }
}
