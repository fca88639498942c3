/*
 * Extracts mouse-pointer positions from engine user data and pushes them to the view. Room info,
 * page state and single widget-state messages all go through one filter that keeps only mouse
 * widgets, parses each into a MousePoint and hands it on. attach and detach register the presenter
 * on the default EventBus so replay events can forward the pause flag to the view.
 */
package com.vallenix.zebra.live.module.mouse;

import androidx.annotation.NonNull;

import com.vallenix.zebra.live.common.mvp.BaseP;
import com.vallenix.zebra.live.data.stroke.MousePoint;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.PageState;
import com.vallenix.zebra.live.engine.conan.large.RoomInfo;
import com.vallenix.zebra.live.engine.conan.widget.WidgetKeyUtils;
import com.vallenix.zebra.live.engine.conan.widget.WidgetState;
import com.vallenix.zebra.live.module.general.cornerstone.CornerStoneContract;
import com.vallenix.zebra.live.replay.event.ReplayEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MousePresenter extends BaseP<MouseContract.IView> implements MouseContract.IPresenter,
        CornerStoneContract.IUserDataHandler {

    /**
     * Null states are skipped; for every mouse-widget state the view gets one point, so a list
     * with several mouse widgets produces several calls in list order.
     */
    private void onWidgetState(WidgetState widgetState) {
        if (widgetState == null) {
            return;
        }
        if (WidgetKeyUtils.isWidgetMouse(widgetState.getWidgetKey())) {
            MousePoint point = MousePoint.parse(widgetState);
            getV().onMousePoint(point);
        }
    }

    @Override
    public void attach(@NonNull MouseContract.IView iView) {
        // Registration follows super.attach so the replay subscriber can call getV() on an
        // attached view.
        super.attach(iView);
        EventBus.getDefault().register(this);
    }

    @Override
    public void detach() {
        // Unregistering first keeps replay events from arriving after the view is detached.
        EventBus.getDefault().unregister(this);
        super.detach();
    }

    @Override
    public Class<MouseContract.IView> getViewClass() {
        return MouseContract.IView.class;
    }

    @Override
    public void onUserData(IUserData iUserData) {
        if (iUserData == null) {
            return;
        }
        int type = iUserData.getType();
        switch (type) {
            // Room info carries the room-wide widget states, each of which is checked for a mouse
            // widget.
            case 40003: // room info
                RoomInfo roomInfo = (RoomInfo) iUserData;
                List<WidgetState> widgetStateList = roomInfo.globalWidgetState;
                for (WidgetState widgetState: widgetStateList) {
                    onWidgetState(widgetState);
                }
                break;
            // A page snapshot's widget states are handled the same way as the room-wide ones.
            case 30009: // page state
                PageState pageState = (PageState) iUserData;
                List<WidgetState> states = pageState.widgetState;
                for (WidgetState widgetState : states) {
                    onWidgetState(widgetState);
                }
                break;
            // A single widget-state update is checked directly.
            case 11001: // widget state
                WidgetState widgetState = (WidgetState) iUserData;
                onWidgetState(widgetState);
                break;
        }
    }

    @Subscribe
    public void onEvent(ReplayEvent event) {
        getV().onPaused(event.isPaused);
    }
}
