/*
 * Defines the online-state MVP contract: the view shows an elapsed time in milliseconds and the
 * current stage type, and the presenter can report the student's online flag.
 */
package com.vallenix.zebra.live.module.onlinestate;

import com.vallenix.zebra.live.common.mvp.IBaseP;
import com.vallenix.zebra.live.common.mvp.IBaseV;
import com.vallenix.zebra.live.engine.interfaces.IStage;

public interface OnlineStateContract {

    interface IPresenter extends IBaseP<IView> {
        void reportStudentOnlineState(boolean online);
    }

    interface IView extends IBaseV {
        void updateCurrentTime(long ms);
        void updateStatus(IStage.StageType status);
    }
}
