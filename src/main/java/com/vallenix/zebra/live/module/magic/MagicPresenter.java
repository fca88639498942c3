/*
 * Turns engine user data into magic-pen strokes for the view. Page-state snapshots and widget
 * events for magic-pen widgets are decoded into a header, which is cached, and into point batches,
 * which are parsed against that cached header. attach and detach register the presenter on the
 * default EventBus, where a visibility event toggles whether live strokes are shown and a replay
 * event forwards the pause flag.
 */
package com.vallenix.zebra.live.module.magic;

import androidx.annotation.NonNull;

import com.vallenix.zebra.live.common.mvp.BaseP;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.PageState;
import com.vallenix.zebra.live.engine.conan.widget.MagicHeader;
import com.vallenix.zebra.live.engine.conan.widget.MagicPoint;
import com.vallenix.zebra.live.engine.conan.widget.WidgetEvent;
import com.vallenix.zebra.live.engine.conan.widget.WidgetKeyUtils;
import com.vallenix.zebra.live.engine.conan.widget.WidgetState;
import com.vallenix.zebra.live.module.general.cornerstone.CornerStoneContract;
import com.vallenix.zebra.live.replay.event.ReplayEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.JsonDecoder;

public abstract class MagicPresenter extends BaseP<MagicContract.IView> implements MagicContract.IPresenter,
        CornerStoneContract.IUserDataHandler {

    /**
     * Codes compared with a widget event's type: 1 carries a stroke header, 2 carries points for
     * the cached header.
     */
    public static int DISTRIBUTE_HEADER = 1;
    public static int DISTRIBUTE_POINT = 2;

    /**
     * Starts true; a hidden visibility event clears it, which stops widget-event headers and
     * points from reaching the view until a visible event sets it again.
     */
    private boolean shouldShowCurrentStroke = true;

    /**
     * Last decoded header; point events are dropped while it is null because MagicPoint.parse
     * needs it.
     */
    private MagicHeader mMagicHeader;

    private boolean shouldShowCurrentStroke() {
        return shouldShowCurrentStroke;
    }
    public void setShouldShowCurrentStroke(boolean shouldShowCurrentStroke) {
        this.shouldShowCurrentStroke = shouldShowCurrentStroke;
    }

    /**
     * Registering after super.attach means subscriber methods can call getV() on an attached view.
     */
    @Override
    public void attach(@NonNull MagicContract.IView iView) {
        super.attach(iView);
        EventBus.getDefault().register(this);
    }

    @Override
    public void detach() {
        // Unregistering before super.detach stops bus events from reaching the presenter once the
        // view is gone.
        EventBus.getDefault().unregister(this);
        super.detach();
    }

    @Override
    public Class<MagicContract.IView> getViewClass() {
        return MagicContract.IView.class;
    }

    @Override
    public void onUserData(IUserData iUserData) {
        if (iUserData == null) {
            return;
        }
        int type = iUserData.getType();
        switch (type) {
            // A page-state snapshot restores the header whatever the visibility flag is, so a
            // later visible event can draw points against it.
            case 30009: // page state
                PageState pageState = (PageState) iUserData;
                List<WidgetState> states = pageState.widgetState;
                for (WidgetState widgetState : states) {
                    if (WidgetKeyUtils.isMagicPen(widgetState.getWidgetKey())) {
                        if (widgetState.getData().has("header") &&
                                widgetState.getData().get("header").isJsonObject()) {
                            // The header JSON object is re-serialised to a string and decoded into
                            // a MagicHeader.
                            mMagicHeader = JsonDecoder.fromJson3(widgetState.getData()
                                    .get("header").getAsJsonObject().toString(), MagicHeader.class);
                            getV().onMagicHeader(mMagicHeader);
                        }
                    }
                }
                break;
            case 11000: // widget event
                WidgetEvent event = (WidgetEvent) iUserData;
                if (WidgetKeyUtils.isMagicPen(event.getWidgetKey())) {
                    // While hidden, a header event is not cached, so points arriving after the
                    // flag is set again are parsed against the header held before hiding.
                    if (event.getWidgetEventType() == DISTRIBUTE_HEADER) {
                        if (shouldShowCurrentStroke()) {
                            mMagicHeader = MagicHeader.parse(event);
                            getV().onMagicHeader(mMagicHeader);
                        }
                    } else if (event.getWidgetEventType() == DISTRIBUTE_POINT) {
                        if (shouldShowCurrentStroke() && mMagicHeader != null) {
                            List<MagicPoint> points = MagicPoint.parse(event, mMagicHeader);
                            getV().onMagicPoints(points);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Empty hook that runs when strokes are hidden; subclasses may override it to erase what is
     * drawn.
     */
    public void clearStrokes() {}

    @Subscribe
    public void onEvent(MagicContract.MagicVisibilityEvent event) {
        if (event.isVisible()) {
            setShouldShowCurrentStroke(true);
        } else {
            setShouldShowCurrentStroke(false);
            clearStrokes();
        }
    }

    @Subscribe
    public void onEvent(ReplayEvent event) {
        getV().onPaused(event.isPaused);
    }
}
