/*
 * Forwards widget data from the live room to the goods-list web page, but only for widgets whose
 * global config marks them as needed by the web. onUserData is the single entry point. A
 * StudentEnterResult rebuilds the key list and then replays every global widget state through
 * onUserData. Later WidgetState and WidgetEvent messages are checked against that list. Matching
 * items are turned by the Companion into a JSON string whose "dataType" is "state" or "event", and
 * are handed to the globally registered webview caller if there is one.
 */
package com.vallenix.zebra.live.module.sale.webapptransmit;

import com.vallenix.zebra.live.common.mvp.BaseP;
import com.vallenix.zebra.live.conan.sale.webapp.ILiveWebAppWrapper;
import com.vallenix.zebra.live.conan.sale.webapp.LiveWebAppGlobal;
import com.vallenix.zebra.live.conan.sale.webapp.interfaces.GoodsListWebviewCaller;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.sell.StudentEnterResult;
import com.vallenix.zebra.live.engine.conan.widget.WidgetConfig;
import com.vallenix.zebra.live.engine.conan.widget.WidgetEvent;
import com.vallenix.zebra.live.engine.conan.widget.WidgetKey;
import com.vallenix.zebra.live.engine.conan.widget.WidgetState;
import com.vallenix.zebra.live.module.general.cornerstone.CornerStoneContract;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Result;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.JsonDecoder;
import kotlin.ResultKt;

public final class WebAppTranmitPresenter extends BaseP<WebAppTransmitV> implements CornerStoneContract.IUserDataHandler {
    /**
     * Keys whose states and events reach the web page. The list is refilled only on a
     * StudentEnterResult and read by shouldTransmitDataOfWidgetKey. Duplicates are not filtered,
     * but they do not change the lookup result.
     */
    @NotNull
    private ArrayList<WidgetKey> widgetKeysNeedTransmitting;
    /**
     * Holds the stateless JSON builders; the one static instance is shared by every presenter.
     */
    @NotNull
    public static final Companion COMPANION = new Companion(null);

    public WebAppTranmitPresenter() {
        this.widgetKeysNeedTransmitting = new ArrayList();
    }

    /**
     * Linear scan that matches on orgId and widgetId, not on the key object itself. An empty list,
     * as before any StudentEnterResult, returns false and so blocks all forwarding.
     */
    private final boolean shouldTransmitDataOfWidgetKey(WidgetKey widgetKey) {
        boolean found = false;
        Iterator it = this.widgetKeysNeedTransmitting.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            WidgetKey next = (WidgetKey) it.next();
            if (next.getOrgId() == widgetKey.getOrgId() && next.getWidgetId() == widgetKey.getWidgetId()) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * Returns the live list rather than a copy, so changes a caller makes alter which keys are
     * forwarded.
     */
    @NotNull
    public final ArrayList<WidgetKey> getWidgetKeysNeedTransmitting() {
        return this.widgetKeysNeedTransmitting;
    }

    @Override
    public void onUserData(@Nullable IUserData iUserData) {
        if (iUserData instanceof StudentEnterResult) {
            // Clearing first means a repeated enter result replaces the old selection instead of
            // adding to it.
            this.widgetKeysNeedTransmitting.clear();
            StudentEnterResult studentEnterResult = (StudentEnterResult) iUserData;
            Iterable globalWidgetConfig = studentEnterResult.getRoomInfo().globalWidgetConfig;
            Intrinsics.checkNotNullExpressionValue(globalWidgetConfig, "userData.roomInfo.globalWidgetConfig");
            for (WidgetConfig widgetConfig : (Iterable<WidgetConfig>) globalWidgetConfig) {
                // a config without a readable "neededByWeb" flag is skipped
                try {
                    if (widgetConfig.data.get("neededByWeb").getAsBoolean()) {
                        this.widgetKeysNeedTransmitting.add(widgetConfig.getWidgetKey());
                    }
                } catch (Throwable th) {
                    // Whatever reading the flag throws is wrapped and discarded, so one bad config
                    // does not stop the loop over the remaining configs.
                    ResultKt.createFailure(th);
                }
            }
            // States are replayed only after the config loop has finished, because each replayed
            // state is filtered by the list that loop builds. Replaying earlier would drop the
            // states of widgets listed later.
            Iterable globalWidgetState = studentEnterResult.getRoomInfo().globalWidgetState;
            Intrinsics.checkNotNullExpressionValue(globalWidgetState, "userData.roomInfo.globalWidgetState");
            for (WidgetState widgetState : (Iterable<WidgetState>) globalWidgetState) {
                onUserData(widgetState);
            }
        } else if (iUserData instanceof WidgetState) {
            WidgetState widgetState2 = (WidgetState) iUserData;
            WidgetKey widgetKey = widgetState2.getWidgetKey();
            Intrinsics.checkNotNullExpressionValue(widgetKey, "userData.widgetKey");
            if (shouldTransmitDataOfWidgetKey(widgetKey)) {
                // The wrapper and its caller are looked up anew for each message. A null at either
                // step drops the message, and nothing is kept for later delivery.
                ILiveWebAppWrapper liveWebAppWrapper = LiveWebAppGlobal.INSTANCE.getLiveWebAppWrapper();
                if (liveWebAppWrapper != null) {
                    GoodsListWebviewCaller goodsListWebviewCaller = liveWebAppWrapper.getGoodsListWebviewCaller();
                    if (goodsListWebviewCaller != null) {
                        goodsListWebviewCaller.widgetData(COMPANION.widgetState2WebappString(widgetState2));
                    }
                }
            }
        } else if (iUserData instanceof WidgetEvent) {
            // Events use the same filter and delivery path as states; only the serialisation
            // differs.
            WidgetEvent widgetEvent = (WidgetEvent) iUserData;
            WidgetKey widgetKey2 = widgetEvent.getWidgetKey();
            Intrinsics.checkNotNullExpressionValue(widgetKey2, "userData.widgetKey");
            if (shouldTransmitDataOfWidgetKey(widgetKey2)) {
                ILiveWebAppWrapper liveWebAppWrapper2 = LiveWebAppGlobal.INSTANCE.getLiveWebAppWrapper();
                if (liveWebAppWrapper2 != null) {
                    GoodsListWebviewCaller goodsListWebviewCaller2 = liveWebAppWrapper2.getGoodsListWebviewCaller();
                    if (goodsListWebviewCaller2 != null) {
                        goodsListWebviewCaller2.widgetData(COMPANION.widgetEvent2WebappString(widgetEvent));
                    }
                }
            }
        }
    }

    @Override
    @NotNull
    public Class<WebAppTransmitV> getViewClass() {
        return WebAppTransmitV.class;
    }

    /**
     * Replaces the list wholesale; the next StudentEnterResult clears and refills whatever list
     * was set here.
     */
    public final void setWidgetKeysNeedTransmitting(@NotNull ArrayList<WidgetKey> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.widgetKeysNeedTransmitting = arrayList;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Builds {"key":{...},"data":{...},"dataType":"state"}. The key and data are JsonDecoder
         * output parsed back into objects, so they nest as JSON objects instead of quoted strings.
         * If either serialisation is not a JSON object, the JSONObject constructor throws
         * JSONException, and sneakyThrow passes it on unchecked to the caller of onUserData.
         */
        private final String widgetState2WebappString(WidgetState state) {
            try {
                JSONObject object = new JSONObject();
                object.put("key", new JSONObject(JsonDecoder.toJson(state.getWidgetKey())));
                object.put("data", new JSONObject(JsonDecoder.toJson(state.getData())));
                object.put("dataType", "state");
                return String.valueOf(object);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        /**
         * Same layout as the state string plus numeric "type" and "pageId" fields. Its "dataType"
         * of "event" is what sets it apart from the state string.
         */
        private final String widgetEvent2WebappString(WidgetEvent event) {
            try {
                JSONObject object = new JSONObject();
                object.put("key", new JSONObject(JsonDecoder.toJson(event.getWidgetKey())));
                object.put("data", new JSONObject(JsonDecoder.toJson(event.getData())));
                // Each int is stored directly as a JSON number.
                object.put("type", event.getType());
                object.put("pageId", event.getPageId());
                object.put("dataType", "event");
                return String.valueOf(object);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        // rethrows checked exceptions such as JSONException without declaring them
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
