/*
 * Base presenter for the online members module that starts the engine's audio when a teacher
 * appears. It is subscribed to the default EventBus while attached, and the room hands it the
 * engine controller. Subclasses feed it teacher info and membership. Membership starts audio only
 * when the teacher goes from absent to present, while teacher info starts it each time it arrives.
 */
package com.vallenix.zebra.live.module.large.onlinemembers;

import androidx.annotation.NonNull;

import com.vallenix.zebra.live.common.mvp.BaseP;
import com.vallenix.zebra.live.engine.ILiveEngineCtrl;
import com.vallenix.zebra.live.engine.conan.large.TeacherInfo;
import com.vallenix.zebra.live.engine.interfaces.IMemberShip;
import com.vallenix.zebra.live.module.eventbus.EnterRoomEvent;
import com.vallenix.zebra.live.module.general.cornerstone.CornerStoneContract;
import com.vallenix.zebra.live.room.engine.LiveEngineCtrlClaimer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

public abstract class OnlineMembersPresenter extends BaseP<OnlineMembersContract.IView> implements OnlineMembersContract.IPresenter, CornerStoneContract.IUserDataHandler, LiveEngineCtrlClaimer {

    private boolean isRoomEntered = false;
    private ILiveEngineCtrl liveEngineCtrl;
    /**
     * Tracks whether a teacher was last seen in the room, and it changes only once a controller is
     * set.
     */
    private boolean isTeacherInRoom =false;

    @Override
    public void detach() {
        super.detach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public Class<OnlineMembersContract.IView> getViewClass() {
        return OnlineMembersContract.IView.class;
    }

    @Subscribe
    public void onEvent(EnterRoomEvent event) {
        isRoomEntered = true;
    }

    @Override
    public void onLiveEngineCtrlReady(@NotNull ILiveEngineCtrl liveEngineCtrl) {
        this.liveEngineCtrl = liveEngineCtrl;
    }

    public void onMembership(IMemberShip memberShip) {
        // Nothing happens before onLiveEngineCtrlReady supplies a controller, so presence reported
        // earlier is not recorded.
        if (liveEngineCtrl != null && memberShip != null) {
            if (memberShip.isTeacherInRoom()) {
                if (!isTeacherInRoom) {
                    liveEngineCtrl.startAudio();
                    isTeacherInRoom = true;
                }
            } else {
                isTeacherInRoom = false;
            }
        }
    }

    public void onTeacherInfo(TeacherInfo teacherInfo) {
        if (teacherInfo != null && liveEngineCtrl != null) {
            isTeacherInRoom = true;
            liveEngineCtrl.startAudio();
        }
    }

    @Override
    public void attach(@NonNull OnlineMembersContract.IView v) {
        super.attach(v);
        // Registration follows the base attach and is undone in detach. onInit always gets false,
        // so this presenter never reveals the student count view.
        EventBus.getDefault().register(this);
        getV().onInit(false);
    }
}
