/*
 * Contract for the enter-room progress screen: the view shows step messages and download progress
 * and can be dismissed, while Progress carries one download sample.
 */
package com.vallenix.zebra.live.module.enterroomflow;

import com.vallenix.zebra.live.common.mvp.IBaseP;
import com.vallenix.zebra.live.common.mvp.IBaseV;
import com.vallenix.zebra.live.room.roominterface.RoomInterface;

public interface EnterRoomFlowContract {

    /**
     * Mutable holder that the presenter fills with progress from a message's arg1 and speed from
     * its Double obj.
     */
    class Progress {
        public int progress;
        public double speed;

        public Progress(int progress, double speed) {
            this.progress = progress;
            this.speed = speed;
        }

        @Override
        public String toString() {
            return "Progress{" +
                    "progress=" + progress +
                    ", speed=" + speed +
                    '}';
        }
    }

    interface IView extends IBaseV {

        void dismissEnterRoomFlowView();

        void addFlowViewFromMsg(String msg);

        void clearFlowViewMsg();

        /**
         * Called from a presenter's setupView after attach, giving the view the room interface.
         */
        void setup(RoomInterface roomInterface);

        void onProgress(Progress progress);
    }

    interface IPresenter extends IBaseP<IView> {

    }
}
