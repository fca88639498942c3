/*
 * Routes room user-data messages to the shared room object and to registered handlers. onUserData
 * splits compound messages (enter results, snapshots, room info) into their parts. innerOnUserData
 * applies each part to the room by its type code and then fans it out, in registration order, to
 * every handler in the list. Handlers are added with register and cleared on detach.
 */
package com.vallenix.zebra.live.module.large.cornerstone;

import android.os.Message;

import androidx.annotation.Nullable;

import com.vallenix.zebra.live.common.mvp.BaseP;
import com.vallenix.zebra.live.conan.large.ConanLargeRoom;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.ActiveStage;
import com.vallenix.zebra.live.engine.conan.KeynoteInfo;
import com.vallenix.zebra.live.engine.conan.PageState;
import com.vallenix.zebra.live.engine.conan.large.AdminEnterResult;
import com.vallenix.zebra.live.engine.conan.large.Membership;
import com.vallenix.zebra.live.engine.conan.large.RoomInfo;
import com.vallenix.zebra.live.engine.conan.large.RoomSnapshot;
import com.vallenix.zebra.live.engine.conan.large.StudentEnterResult;
import com.vallenix.zebra.live.module.general.cornerstone.CornerStoneContract;
import com.vallenix.zebra.live.room.RoomMessageHandler;

import java.util.ArrayList;
import java.util.List;

public abstract class LargeCornerStonePresenter extends BaseP<CornerStoneContract.IView> implements CornerStoneContract.IPresenter {
    /**
     * Handlers in registration order, without duplicates; detach clears the list.
     */
    private List<CornerStoneContract.IUserDataHandler> userDataHandlerList = new ArrayList<>();


    @Override
    public Class<CornerStoneContract.IView> getViewClass() {
        return CornerStoneContract.IView.class;
    }

    /**
     * Applies page state, stage, room info, keynote and membership to the room by type code. Other
     * types leave the room untouched but still reach the handlers.
     */
    private void updateBaseRoomWithUserData(IUserData data) {
        if (data == null) {
            return;
        }
        switch (data.getType()) {
            case 30009: {
                PageState pageState = (PageState) data;
                // The casts depend on the type code matching the class; a mismatch throws
                // ClassCastException.
                getBaseRoom().updatePageState(pageState);
                break;
            }
            case 30013: {
                ActiveStage activeStage = (ActiveStage) data;
                getBaseRoom().activeStage(activeStage);
                break;
            }
            case 40003: {
                RoomInfo roomInfo = (RoomInfo) data;
                getBaseRoom().updateRoomInfo(roomInfo);
                break;
            }
            case 30008: {
                KeynoteInfo keynoteInfo = (KeynoteInfo) data;
                getBaseRoom().updateKeynoteInfo(keynoteInfo);
                break;
            }
            case 40004:
                Membership membership = (Membership) data;
                getBaseRoom().updateMemberShip(membership);
                break;
            default:
                break;
        }
    }

    @Override
    public void detach() {
        super.detach();
        // Clears the handlers after the parent detach so that nothing is forwarded to them later.
        unregisterAll();
    }

    public ConanLargeRoom getBaseRoom() {
        // The cast assumes that the room interface holds a ConanLargeRoom.
        return (ConanLargeRoom) getRoomInterface().getRoom();
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case RoomMessageHandler.MSG_REFRESH:
                // On refresh, the room's current room info is sent through onUserData again, so
                // the room and the handlers re-apply it.
                onUserData(getBaseRoom().getRoomInfo());
                break;
            default:
        }
    }

    public LargeCornerStonePresenter register(CornerStoneContract.IUserDataHandler handler) {
        // Null and already registered handlers are ignored; the method returns this so that calls
        // can be chained.
        if (handler != null && !userDataHandlerList.contains(handler)) {
            userDataHandlerList.add(handler);
        }
        return this;
    }

    public LargeCornerStonePresenter unregister(CornerStoneContract.IUserDataHandler handler) {
        if (handler != null) {
            userDataHandlerList.remove(handler);
        }
        return this;
    }

    public void unregisterAll() {
        userDataHandlerList.clear();
    }

    /**
     * Sends data to the room and handlers only when dispatch is true, with dispatch false so that
     * the message is not routed again.
     */
    void dispatchUserDataIfNeeded(boolean dispatch, IUserData data) {
        if (dispatch) {
            innerOnUserData(data, false);
        }
    }

    void innerOnUserData(@Nullable IUserData data, boolean dispatch) {
        // Null parts of a compound message are skipped here, so callers can pass optional fields
        // without checking them.
        if (data == null) {
            return;
        }

        // The room is updated before the handlers run, so handlers see the new room state.
        updateBaseRoomWithUserData(data);

        for (CornerStoneContract.IUserDataHandler h : userDataHandlerList) {
            h.onUserData(data);
        }

        // With dispatch true, the data is routed through onUserData once more with dispatch false;
        // every call shown passes false.
        if (dispatch) {
            onUserData(data, false);
        }
    }

    /**
     * External entry point, which allows unknown types to reach the handlers through the default
     * branch.
     */
    public void onUserData(IUserData data) {
        onUserData(data, true);
    }

    public void onUserData(IUserData data, boolean dispatch) {
        if (data == null) {
            return;
        }

        switch (data.getType()) {
            // A student enter result forwards the student state, the room info and its stage,
            // keynote and page state, but not playingState or membership as the 40003 and 40010
            // cases do.
            case 40001: {
                StudentEnterResult result = (StudentEnterResult) data;
                innerOnUserData(result.getStudentState(), false);
                innerOnUserData(result.getRoomInfo(), false);
                innerOnUserData(result.getRoomInfo().stageInfo, false);
                innerOnUserData(result.getRoomInfo().keynoteInfo, false);
                innerOnUserData(result.getRoomInfo().pageState, false);
                break;
            }
            case 40009: {
                RoomSnapshot result = (RoomSnapshot) data;
                innerOnUserData(result.getRoomInfo(), false);
                innerOnUserData(result.getRoomInfo().stageInfo, false);
                innerOnUserData(result.getRoomInfo().keynoteInfo, false);
                innerOnUserData(result.getRoomInfo().pageState, false);
                break;
            }
            // The room info itself is forwarded first and updates the room, then each of its
            // sub-objects goes through on its own type.
            case 40003: {
                RoomInfo roomInfo = (RoomInfo) data;
                innerOnUserData(roomInfo, false);
                innerOnUserData(roomInfo.stageInfo, false);
                innerOnUserData(roomInfo.keynoteInfo, false);
                innerOnUserData(roomInfo.pageState, false);
                innerOnUserData(roomInfo.playingState, false);
                innerOnUserData(roomInfo.membership, false);
                break;
            }
            case 40010: {
                AdminEnterResult result = (AdminEnterResult) data;
                innerOnUserData(result.getRoomInfo(), false);
                innerOnUserData(result.getRoomInfo().stageInfo, false);
                innerOnUserData(result.getRoomInfo().keynoteInfo, false);
                innerOnUserData(result.getRoomInfo().pageState, false);
                innerOnUserData(result.getRoomInfo().playingState, false);
                innerOnUserData(result.getRoomInfo().membership, false);
                break;
            }
            // Type 30010 is dropped: neither the room nor the handlers receive it.
            case 30010:
                break;

            case 30009: {
                PageState pageState = (PageState) data;
                innerOnUserData(pageState, false);
                break;
            }
            case 30013: {
                innerOnUserData(data, false);
                break;
            }
            default:
                // Other types reach the room and handlers only when dispatch is true, so
                // onUserData(data, false) discards them.
                dispatchUserDataIfNeeded(dispatch, data);
                break;
        }
    }
}
