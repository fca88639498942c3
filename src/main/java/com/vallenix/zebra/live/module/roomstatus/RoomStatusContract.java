/*
 * Declares the room-status MVP contract: the view can show the keynote or end the class, and a
 * handler type exposes the current room info, which may be null.
 */
package com.vallenix.zebra.live.module.roomstatus;

import androidx.annotation.Nullable;

import com.vallenix.zebra.live.common.mvp.IBaseP;
import com.vallenix.zebra.live.common.mvp.IBaseV;
import com.vallenix.zebra.live.engine.interfaces.IRoomInfo;

public interface RoomStatusContract {
    interface IView extends IBaseV {
        void showKeynote();

        void endClass();
    }

    interface IPresenter extends IBaseP<IView> {
    }

    interface IRoomStatusHandler<TRoomInfo extends IRoomInfo> {
        @Nullable
        TRoomInfo getRoomInfo();
    }
}
