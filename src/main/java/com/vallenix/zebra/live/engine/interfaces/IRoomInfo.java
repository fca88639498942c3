/*
 * Aggregates the state of one room: start time, keynote, page state, stage info, global widget
 * configs, playing state and membership. Start time, membership, page state and playing state can
 * be replaced through setters; keynote info, stage info and widget configs are read-only here.
 */
package com.vallenix.zebra.live.engine.interfaces;

import com.vallenix.zebra.live.common.interfaces.UnProguard;
import com.vallenix.zebra.live.data.IPlayingState;
import com.vallenix.zebra.live.engine.conan.KeynoteInfo;
import com.vallenix.zebra.live.engine.conan.PageState;
import com.vallenix.zebra.live.engine.conan.widget.WidgetConfig;

import java.util.List;

public interface IRoomInfo extends UnProguard {

    void setStartTime(long time);

    long getStartTime();

    KeynoteInfo getKeynoteInfo();

    PageState getPageState();

    IStageInfo getStageInfo();

    List<WidgetConfig> getGlobalWidgetConfig();

    IPlayingState getPlayingState();

    void setMembership(IMemberShip membership);

    IMemberShip getMembership();

    void setPageState(PageState pageState);

    void setPlayingState(IPlayingState playingState);
}
