/*
 * Maps playback states onto three outputs: the optional global status dialog, the view and the
 * FloatWindowManager singleton. Each to* method returns early once toEndAndDestroy has run.
 * Loading, playing and failed are announced to the dialog directly. Counting down, leave,
 * no-camera and start-soon all map to the dialog's camera-unavailable state and differ only in
 * what the view and float window show.
 */
package com.vallenix.zebra.live.module.sale.teachervideo.presentercomponents;

import com.vallenix.zebra.live.frog.ICLogger;
import com.vallenix.zebra.live.module.sale.engineconnect.IGlobalStatusDialogController;
import com.vallenix.zebra.live.module.sale.float_.FloatWindowManager;
import com.vallenix.zebra.live.module.sale.teachervideo.SaleStreamerVideoContract;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

// stateObserver: 根据播放过程中的状态在页面上展示相应浮层: 不可用状态提示、视频倒计时、视频已结束、房间内连接失败等等
public final class VideoStatusChanger {
    /**
     * Nullable; when it is absent, only the view and the float window are updated.
     */
    @Nullable
    private IGlobalStatusDialogController globalStatusDialogController;

    @NotNull
    private final ICLogger videoCLogger;

    /**
     * Set only by toEndAndDestroy and never reset, so the end state is final. The setters still
     * replace the view and the controller afterwards.
     */
    private boolean videoStatusChangerEndedAlready;

    /**
     * Replaceable through setV; each to* method reads whichever view is current.
     */
    @NotNull
    private SaleStreamerVideoContract.IView v;

    public VideoStatusChanger(@Nullable IGlobalStatusDialogController globalStatusDialogController, @NotNull ICLogger videoCLogger, @NotNull SaleStreamerVideoContract.IView v) {
        Intrinsics.checkNotNullParameter(videoCLogger, "videoCLogger");
        Intrinsics.checkNotNullParameter(v, "v");
        this.globalStatusDialogController = globalStatusDialogController;
        this.videoCLogger = videoCLogger;
        this.v = v;
    }

    @Nullable
    public final IGlobalStatusDialogController getGlobalStatusDialogController() {
        return this.globalStatusDialogController;
    }

    @NotNull
    public final SaleStreamerVideoContract.IView getV() {
        return this.v;
    }

    public final void setGlobalStatusDialogController(@Nullable IGlobalStatusDialogController iGlobalStatusDialogController) {
        this.globalStatusDialogController = iGlobalStatusDialogController;
    }

    public final void setV(@NotNull SaleStreamerVideoContract.IView iView) {
        Intrinsics.checkNotNullParameter(iView, "<set-?>");
        this.v = iView;
    }

    /**
     * Counting down leaves the float window untouched.
     */
    public final void toCountingDown() {
        if (this.videoStatusChangerEndedAlready) {
            return;
        }
        IGlobalStatusDialogController iGlobalStatusDialogController = this.globalStatusDialogController;
        if (iGlobalStatusDialogController != null) {
            iGlobalStatusDialogController.changeToCameraUnavailable();
        }
        this.v.setStatusCountingDown();
    }

    public final void toEndAndDestroy() {
        if (this.videoStatusChangerEndedAlready) {
            return;
        }
        // Set before notifying anyone, so any to* call made during notifySaleEnd or changeToEnd
        // returns early and the end runs only once.
        this.videoStatusChangerEndedAlready = true;
        this.videoCLogger.e("toEnd");
        this.v.notifySaleEnd();
        IGlobalStatusDialogController iGlobalStatusDialogController = this.globalStatusDialogController;
        if (iGlobalStatusDialogController != null) {
            iGlobalStatusDialogController.changeToEnd();
        }
        FloatWindowManager.INSTANCE.endClass();
    }

    public final void toFailed(int errorCode, int subCode) {
        if (this.videoStatusChangerEndedAlready) {
            return;
        }
        // The codes are passed to the dialog unchanged. A failure is not terminal, so later state
        // changes are still applied.
        this.videoCLogger.e("toFailed");
        IGlobalStatusDialogController iGlobalStatusDialogController = this.globalStatusDialogController;
        if (iGlobalStatusDialogController != null) {
            iGlobalStatusDialogController.changeToFailed(errorCode, subCode);
        }
        this.v.setStatusFailed();
        FloatWindowManager.INSTANCE.showError();
    }

    public final void toLeave() {
        if (this.videoStatusChangerEndedAlready) {
            return;
        }
        // Makes the same calls as toNoCamera; the two differ only in the log message.
        this.videoCLogger.w("toLeave");
        IGlobalStatusDialogController iGlobalStatusDialogController = this.globalStatusDialogController;
        if (iGlobalStatusDialogController != null) {
            iGlobalStatusDialogController.changeToCameraUnavailable();
        }
        FloatWindowManager.INSTANCE.showLeave();
        this.v.setVideoClosed();
    }

    /**
     * Loading does not touch the view, which keeps its previous status until another state is set.
     */
    public final void toLoading() {
        if (this.videoStatusChangerEndedAlready) {
            return;
        }
        IGlobalStatusDialogController iGlobalStatusDialogController = this.globalStatusDialogController;
        if (iGlobalStatusDialogController != null) {
            iGlobalStatusDialogController.changeToLoading();
        }
        FloatWindowManager.INSTANCE.showLoading();
    }

    public final void toNoCamera() {
        if (this.videoStatusChangerEndedAlready) {
            return;
        }
        this.videoCLogger.w("toNoCamera");
        IGlobalStatusDialogController iGlobalStatusDialogController = this.globalStatusDialogController;
        if (iGlobalStatusDialogController != null) {
            iGlobalStatusDialogController.changeToCameraUnavailable();
        }
        FloatWindowManager.INSTANCE.showLeave();
        this.v.setVideoClosed();
    }

    public final void toPlaying() {
        if (this.videoStatusChangerEndedAlready) {
            return;
        }
        // Unlike the other states, the view is updated before the dialog and the float window.
        this.v.setStatusPlaying();
        IGlobalStatusDialogController iGlobalStatusDialogController = this.globalStatusDialogController;
        if (iGlobalStatusDialogController != null) {
            iGlobalStatusDialogController.changeToPlaying();
        }
        FloatWindowManager.INSTANCE.showPlaying();
    }

    public final void toStartSoon() {
        if (this.videoStatusChangerEndedAlready) {
            return;
        }
        IGlobalStatusDialogController iGlobalStatusDialogController = this.globalStatusDialogController;
        if (iGlobalStatusDialogController != null) {
            iGlobalStatusDialogController.changeToCameraUnavailable();
        }
        // Start-soon reuses the float window's leave display, while the view gets its own
        // start-soon status.
        FloatWindowManager.INSTANCE.showLeave();
        this.v.setStatusStartSoon();
    }
}
