/*
 * Drives the student's live voice link ("mic") in a large class. It turns room messages, keyed by
 * numeric type, into local state: whether linking is open, ban, queue position, applied and
 * on-mic. It sends apply and cancel requests through the engine controller. When the on-mic user
 * changes it starts or stops audio send and receive, and it renders the apply/cancel button. init
 * must run first, because the toasts and messages read activityRef and currentUser. Until
 * onLiveEngineCtrlReady supplies the controller, outgoing requests report failure. Phone-call
 * state arrives through Observer.update and pauses hearing the on-mic user during a call.
 */
package com.vallenix.zebra.live.module.large.mic;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.common.data.course.Student;
import com.vallenix.zebra.live.common.util.LogUtils;
import com.vallenix.zebra.live.engine.ILiveControllerCallback;
import com.vallenix.zebra.live.engine.ILiveEngineCtrl;
import com.vallenix.zebra.live.engine.LiveControlCallbackAdapter;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.ApplyMic;
import com.vallenix.zebra.live.engine.conan.ApplyMicResult;
import com.vallenix.zebra.live.engine.conan.Ban;
import com.vallenix.zebra.live.engine.conan.CancelMic;
import com.vallenix.zebra.live.engine.conan.CancelMicResult;
import com.vallenix.zebra.live.engine.conan.RoomApplyMicState;
import com.vallenix.zebra.live.engine.conan.RoomOnMicState;
import com.vallenix.zebra.live.engine.conan.Unban;
import com.vallenix.zebra.live.engine.conan.UserEntry;
import com.vallenix.zebra.live.engine.conan.UserMicState;
import com.vallenix.zebra.live.engine.conan.large.RoomInfo;
import com.vallenix.zebra.live.engine.conan.large.StudentEnterResult;
import com.vallenix.zebra.live.engine.conan.large.StudentState;
import com.vallenix.zebra.live.frog.ICLogger;
import com.vallenix.zebra.live.frog.LiveClogFactory;
import com.vallenix.zebra.live.helper.PermissionHelper;
import com.vallenix.zebra.live.module.general.cornerstone.CornerStoneContract;
import com.vallenix.zebra.live.module.large.MicCancelApplyHelper;
import com.vallenix.zebra.live.module.phonestate.PhoneStateManager;
import com.vallenix.zebra.live.room.engine.LiveEngineCallbackSupplier;
import com.vallenix.zebra.live.room.engine.LiveEngineCtrlClaimer;
import com.vallenix.zebra.live.ui.MicCancelApplyDialog;
import com.vallenix.zebra.live.ui.utils.LiveLangUtils;
import com.vallenix.zebra.live.util.FrogUtils;
import com.vallenix.zebra.live.util.ToastHelper;
import com.zebra.android.common.util.ProductConfigManager;

import java.lang.ref.WeakReference;
import java.util.Observable;
import java.util.Observer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.reactivex.functions.Consumer;
import unnamed.DeviceUtils;
import unnamed.PermissionRequester;

public class MicLivePresenter extends MicBasePresenter implements
        Observer,
        CornerStoneContract.IUserDataHandler,
        View.OnClickListener,
        LiveEngineCallbackSupplier,
        LiveEngineCtrlClaimer {

    private static final String LOG_TAG = "audio";
    // 是否打开连线
    private boolean openMic = false;
    // 是否被禁止上麦
    private boolean isBanned = false;
    // 麦序
    private int applyIndex;
    // 排麦人数
    private int micQueueCount;
    // 是否在申请中
    private boolean isApplied = false;
    // 是否在麦上
    private boolean isOnMic = false;

    /**
     * Set by onRoomMicState whenever an on-mic state arrives; nothing in this class reads it.
     */
    private boolean needShowRandomTip = false;
    // 是否正在使用语音连麦
    private boolean isAudioMic = false;
    // 是否第一次收到麦状态
    private boolean firstApplyMicState = true;

    private ICLogger logger = LiveClogFactory.createBaseLog("mic");

    private Student currentUser;
    /**
     * Held weakly so the presenter does not keep a destroyed activity alive; every toast and
     * dialog goes through activityRef.get().
     */
    private WeakReference<FragmentActivity> activityRef;
    private ILiveControllerCallback liveControllerCallback;
    /**
     * Null until onLiveEngineCtrlReady; sendUserData and the error callback check for null before
     * use.
     */
    private ILiveEngineCtrl liveEngineCtrl;

    /**
     * Posted to the main handler when an apply or cancel result reports a non-zero code.
     */
    private Runnable micFailRunnable = new Runnable() {
        @Override
        public void run() {
            ToastHelper.INSTANCE.showToast(activityRef.get(), R.string.conanlive_permission_mic_fail);
        }
    };
    /**
     * Reads isOnMic when it runs, not when it is posted, so the toast always reflects the latest
     * on-mic state.
     */
    private Runnable micToastRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isOnMic) {
                ToastHelper.INSTANCE.showToast(activityRef.get(), LiveLangUtils.getString(R.string.conanlive_live_teacher_end_to_connect));
            } else {
                ToastHelper.INSTANCE.showToast(activityRef.get(), LiveLangUtils.getString(R.string.conanlive_live_teacher_start_to_connect));
            }
        }
    };

    /**
     * Bound to the main looper so toasts posted from engine callbacks run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Passes the decor root view to the base presenter, then caches the activity, the student and
     * the episode id that later messages and log events use.
     */
    public void init(FragmentActivity activity) {
        super.init(activity.getWindow().getDecorView().getRootView());
        activityRef = new WeakReference<FragmentActivity>(activity);
        currentUser = getRoomInterface().getRoomBundle().getStudent();
        episodeId = getRoomInterface().getRoomBundle().getEpisodeId();
    }

    /**
     * 是否打开连麦
     */
    public boolean isOpenMic() {
        return openMic;
    }

    /**
     * 当前学生是否在台上
     */
    @Override
    public boolean isMeOnMic() {
        return isOnMic;
    }

    @Override
    public boolean isFirstRoomOnMicState() {
        return firstApplyMicState;
    }

    /**
     * Builds the adapter lazily, once. On an engine error it stops sending local audio and resets
     * applied and on-mic. It also clears roomOnMicState, so the next on-mic state is treated as
     * having no previous user.
     */
    private ILiveControllerCallback getLiveControllerCallback() {
        if (liveControllerCallback == null) {
            liveControllerCallback = new LiveControlCallbackAdapter() {

                @Override
                public void onError(int errorType, int errorCode) {
                    super.onError(errorType, errorCode);
                    // 出错时手动停止发送语音
                    if (liveEngineCtrl != null) {
                        liveEngineCtrl.audioStopSend();
                    }
                    isApplied = false;
                    isOnMic = false;
                    roomOnMicState = null;
                }
            };
        }
        return liveControllerCallback;
    }

    private void toastMicState() {
        // Removing before posting leaves at most one pending toast when the state flips several
        // times quickly.
        handler.removeCallbacks(micToastRunnable);
        handler.post(micToastRunnable);
    }

    /**
     * A banned student gets a toast and no request. Otherwise RECORD_AUDIO is requested. If it is
     * granted, ApplyMic is sent, and the confirmation shows only when the send succeeded. If it is
     * denied, a permission explanation naming the app label is shown.
     */
    @SuppressLint("CheckResult")
    public void tryApplyMic() {
        logger.i("tryApplyMic");
        if (isBanned) {
            logger.i("applyMicFailForBanned");
            ToastHelper.INSTANCE.showToast(activityRef.get(), R.string.conanlive_cancel_mic_by_ban);
            return;
        }

        //申请录音权限
        try {
            PermissionRequester inst = new PermissionRequester(activityRef.get());
            inst.request(Manifest.permission.RECORD_AUDIO).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean granted) {
                    if (granted) {
                        if (applyMic()) {
                            ToastHelper.INSTANCE.showToast(activityRef.get(), R.string.conanlive_mic_apply_confirm);
                        }
                    } else {
                        PermissionHelper.INSTANCE.onPermissionsNeverAskAgain(activityRef.get(),
                                LiveLangUtils.getString(R.string.conanlive_permission_tip_audio,
                                        LiveAndroid.getApplication().getApplicationInfo()
                                                .loadLabel(DeviceUtils.getPackageManager())), null);
                    }
                }
            });
        } catch (IllegalStateException e) {

        }
    }

    /**
     * Builds an ApplyMic from the current user with micType 1 and returns whether it was handed to
     * the engine. isApplied is not set here; it changes later through a 50211 UserMicState or a
     * 40003 room snapshot.
     */
    private boolean applyMic() {
        logger.i("applyMic");
        UserEntry userEntry = getUserEntry();
        ApplyMic applyMic = new ApplyMic();
        applyMic.setOpUserEntry(userEntry);
        applyMic.setMicType(1);
        return sendUserData(applyMic);
    }

    /**
     * The student is both operator and target of the cancel. isApplied becomes the inverse of the
     * send result: a successful send clears it, and a failed send leaves it true so the button
     * keeps offering cancel.
     */
    public void cancelApplyMic() {
        logger.i("cancelApplyMic");
        UserEntry userEntry = getUserEntry();
        CancelMic cancelMic = new CancelMic();
        cancelMic.setTargetUserEntry(userEntry);
        cancelMic.setOpUserEntry(userEntry);
        boolean result = sendUserData(cancelMic);
        // 发送成功才提示，失败则保持申请中
        if (result) {
            ToastHelper.INSTANCE.showToast(activityRef.get(), R.string.conanlive_mic_apply_cancel);
        }
        this.isApplied = !result;
        getV().updateMicView();
    }

    /**
     * Returns false when the controller is not ready yet or the send throws; the exception is only
     * logged.
     */
    private boolean sendUserData(IUserData data) {
        if (liveEngineCtrl == null) {
            return false;
        }
        try {
            liveEngineCtrl.sendUserData(data);
            return true;
        } catch (Exception e) {
            LogUtils.e(e.toString());
            return false;
        }
    }

    private UserEntry getUserEntry() {
        return new UserEntry(currentUser.getId(), currentUser.getName());
    }

    // 连麦未打开时也需要处理的消息类型
    private boolean handleMicUserData(IUserData data) {
        int type = data.getType();
        if (type == 40001
                || type == 40003
                || type == 50210
                || type == 40006
                || type == 50212
                || type == 50003
                || type == 50001
                || type == 50203) {
            return true;
        }
        return false;
    }

    @Override
    public void onUserData(IUserData data) {
        if (data == null) {
            return;
        }
        // Every other type is dropped while openMic is false.
        if (isOpenMic() || handleMicUserData(data)) {
            int type = data.getType();
            switch (type) {
                case 40001:
                    // Re-dispatches the nested student state through this method, so its own type
                    // case handles it; a null nested state returns at the top.
                    onUserData(((StudentEnterResult) data).getStudentState());
                    break;
                case 40003:
                    RoomInfo roomInfo = (RoomInfo) data;
                    // The snapshot resets the applied flag before replaying its two parts. The
                    // apply state goes first so that isAudioMic and openMic are current when the
                    // on-mic state is checked against isAudioMic.
                    isApplied = false;
                    onUserData(roomInfo.getRoomApplyMicState());
                    onUserData(roomInfo.getRoomOnMicState());
                    break;
                case 40006:
                    isBanned = ((StudentState) data).isBan();
                    break;
                case 50001:
                    Ban ban = (Ban) data;
                    // Only a ban naming this student changes state, and it also drops any pending
                    // application.
                    if (ban.getUserId() == currentUser.getId()) {
                        isBanned = true;
                        isApplied = false;
                    }
                    break;
                case 50003:
                    Unban unBan = (Unban) data;
                    if (unBan.getUserId() == currentUser.getId()) {
                        isBanned = false;
                    }
                    break;
                case 50210:
                    RoomApplyMicState updateApplyMicState = (RoomApplyMicState) data;
                    // isAudioMic follows every apply-state message, but openMic, the queue count
                    // and the view change only when the message is for audio linking.
                    isAudioMic = updateApplyMicState.isAudioMic();
                    if (updateApplyMicState.isAudioMic()) {
                        if (openMic != updateApplyMicState.isOn()) {
                            logger.w("LOG_TAG", "isMicOpened", updateApplyMicState.isOn());
                        }
                        openMic = updateApplyMicState.isOn();
                        // Closing linking clears both applied and on-mic, so the view cannot keep
                        // showing a stale cancel button.
                        if (!openMic) {
                            isApplied = false;
                            isOnMic = false;
                        }
                        micQueueCount = updateApplyMicState.getApplyCount();
                        getV().updateMicView();
                        handleIfFirstApplyMicState();
                    }
                    break;
                case 50203:
                    ApplyMicResult applyMicResult = (ApplyMicResult) data;
                    // Apply results are ignored unless the room is in audio mode.
                    if (isAudioMic) {
                        onApplyResult(applyMicResult.result);
                    }
                    break;
                case 50206:
                    CancelMic cancelMic = (CancelMic) data;
                    // A cancel for another user is passed through, but onCancelResult acts only
                    // when the target id equals this student's id.
                    onCancelResult(cancelMic.getTargetUserEntry().userId);
                    getV().updateMicView();
                    break;
                case 50207:
                    CancelMicResult cancelMicResult = (CancelMicResult) data;
                    // Result 0 counts as this student's own successful cancel; any other code
                    // shows the failure toast.
                    if (cancelMicResult.result == 0) {
                        onCancelResult(currentUser.getId());
                    } else {
                        handler.post(micFailRunnable);
                    }
                    getV().updateMicView();
                    break;
                case 50212:
                    if (isAudioMic) {
                        onRoomMicState((RoomOnMicState) data);
                    }
                    break;
                case 50211:
                    UserMicState userMicState = (UserMicState) data;
                    // The server's per-user state overwrites all three local fields at once.
                    applyIndex = userMicState.getApplyIndex();
                    isOnMic = userMicState.isOnMic();
                    isApplied = userMicState.isApplied();
                    getV().updateMicView();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 上麦操作处理
     */
    private void onRoomMicState(RoomOnMicState roomOnMicState) {
        // Compares the stored state with the incoming one; an id of 0 means nobody is on mic.
        // Example: the previous user is 7 (someone else), and the new one is this student with id
        // 5. The code calls audioStopReceive(7), sets isOnMic, toasts and logs, then calls
        // audioStartSend.
        int prevOnMicUserId = this.roomOnMicState == null ? 0 : this.roomOnMicState.getOnMicUserId();
        int onMicUserId = roomOnMicState.getOnMicUserId();
        // isMicUserChange is true when the on-mic id is unchanged.
        final boolean isMicUserChange = onMicUserId == prevOnMicUserId;
        // True only when a previous state existed and the on-mic id differs; the first state ever
        // received yields false.
        needShowRandomTip = !(this.roomOnMicState == null || isMicUserChange);
        // 之前是自己在麦上
        if (prevOnMicUserId != 0 && prevOnMicUserId == currentUser.getId()) {
            // Leaving the mic is handled only when the id actually changed; a repeat of this
            // student's own id does nothing here.
            if (isOnMic && prevOnMicUserId != onMicUserId) {
                isOnMic = false;
                isApplied = false;
                toastMicState();
                liveEngineCtrl.audioStopSend();
            }
        } else {
            if (prevOnMicUserId != 0) {
                liveEngineCtrl.audioStopReceive(prevOnMicUserId);
            }
        }
        if (onMicUserId != 0 && onMicUserId == currentUser.getId()) {
            if (!isOnMic) {
                isOnMic = true;
                isApplied = false;
                toastMicState();
                FrogUtils.sendFrog("/event/mathParentClassTime/connecting", episodeId, System.currentTimeMillis(), 2);
            }
            // Sending is restarted on every state naming this student, not only on the transition
            // onto the mic.
            liveEngineCtrl.audioStartSend();
        } else if (onMicUserId != 0) {
            liveEngineCtrl.audioStartReceive(onMicUserId);
        }
        // Stored only after the comparison above, which reads the previous value from this same
        // field.
        this.roomOnMicState = roomOnMicState;
        getV().updateMicView();
    }

    /**
     * 处理第一次收到举手状态事件
     */
    private void handleIfFirstApplyMicState() {
        // One-shot: the first audio-mode apply state stops any local audio send, and
        // isFirstRoomOnMicState reports false from then on.
        if (firstApplyMicState) {
            // 只处理第一次
            firstApplyMicState = false;
            // 停止发送自己的音频
            if (liveEngineCtrl != null) {
                liveEngineCtrl.audioStopSend();
            }
        }
    }

    private static final long DEFAULT_FILTER_CLICK_THRESHOLD = 500L;
    private long lastClickTime = 0L;

    /**
     * lastClickTime moves only on accepted clicks. Example: after a click accepted at 1000 ms,
     * taps at 1300 and 1450 are ignored, and one at 1520 is accepted because 520 ≥ 500.
     */
    private boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean isFastClick = now - lastClickTime < DEFAULT_FILTER_CLICK_THRESHOLD;
        if (!isFastClick) {
            lastClickTime = now;
        }
        return isFastClick;
    }

    /**
     * Admins are blocked. While applied, a click cancels: the first time ever it shows a
     * confirmation dialog, and that flag is then cleared, so later clicks cancel directly.
     * Otherwise the click starts the apply flow.
     */
    @Override
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        if (isAdmin()) {
            // 管理员禁止操作
            ToastHelper.INSTANCE.showToast(activityRef.get(), R.string.conanlive_mic_admin);
            return;
        }
        if (isApplied) {
            FrogUtils.sendFrog("/click/mathParentClassTime/cancelButton", episodeId, System.currentTimeMillis(), 2);
            if (MicCancelApplyHelper.INSTANCE.getFirstMicCancelApply()) {
                FrogUtils.sendFrog("/event/MathParentClassTime/popShow");
                MicCancelApplyDialog dialog = new MicCancelApplyDialog();
                // This branch does not send a cancel itself; it only shows the dialog.
                dialog.show(activityRef.get().getSupportFragmentManager(), "micApply");
                MicCancelApplyHelper.INSTANCE.setFirstMicCancelApply(false);
            } else {
                cancelApplyMic();
            }
        } else {
            FrogUtils.sendFrog("/click/mathParentClassTime/micButton", episodeId, System.currentTimeMillis(), 2);
            tryApplyMic();
        }
    }

    @Override
    public boolean isLive() {
        return true;
    }

    /**
     * Uses the capture level for this student and the playback level for anyone else.
     */
    @Override
    public int getVolume(int userId) {
        if (currentUser.getId() == userId) {
            return liveEngineCtrl.getSpeechInputLevel();
        } else {
            return liveEngineCtrl.getSpeechOutputLevel(userId);
        }
    }

    private void onApplyResult(int result) {
        if (result == 0) {
            // Success logs a waiting event with the episode id read fresh from the room bundle.
            FrogUtils.sendFrog("/event/mathParentClassTime/connectWaiting", getRoomInterface().getRoomBundle().getEpisodeId(), System.currentTimeMillis(), 2);
        } else {
            handler.post(micFailRunnable);
        }
    }

    /**
     * Acts only for this student. If on mic, it removes the user from the stored on-mic state but
     * leaves isOnMic itself unchanged here.
     */
    private void onCancelResult(int userId) {
        if (userId == currentUser.getId()) {
            if (isOnMic) {
                roomOnMicState.setOnMicUser(null);
            }
            isApplied = false;
        }
    }

    @Override
    public int applyCount() {
        return micQueueCount;
    }

    /**
     * Only PhoneStateManager notifications are handled, and their argument is unboxed as an
     * Integer call state. Ringing matches no case and changes nothing.
     */
    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof PhoneStateManager) {
            int state = (Integer) arg;
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    onPhoneCallEnd();
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    onPhoneCallStart();
                    break;
            }
        }
    }

    /**
     * Stops playing the on-mic user's audio while a call is off-hook; it does nothing when nobody
     * is on mic or the controller is not ready.
     */
    public void onPhoneCallStart() {
        if (roomOnMicState != null && roomOnMicState.getOnMicUser() != null) {
            if (liveEngineCtrl != null) {
                liveEngineCtrl.audioStopReceive(roomOnMicState.getOnMicUser().getUserId());
            }
        }
    }

    /**
     * Resumes playing the on-mic user's audio when the call returns to idle, under the same guards
     * as the start of a call.
     */
    public void onPhoneCallEnd() {
        if (roomOnMicState != null && roomOnMicState.getOnMicUser() != null) {
            if (liveEngineCtrl != null) {
                liveEngineCtrl.audioStartReceive(roomOnMicState.getOnMicUser().getUserId());
            }
        }
    }

    @Override
    @Nullable
    public ILiveControllerCallback getLiveEngineCallback() {
        return getLiveControllerCallback();
    }

    @Override
    public void onLiveEngineCtrlReady(@NotNull ILiveEngineCtrl engineCtrl) {
        this.liveEngineCtrl = engineCtrl;
    }

    /**
     * Each call returns a new view. When linking is closed the whole container is hidden.
     * Otherwise the on-mic user is rendered, and the button is hidden while on mic or shown as
     * apply or cancel according to isApplied.
     */
    @Override
    public MicContract.IView getMicView() {
        return new MicModuleView() {
            @Override
            public void updateMicView() {
                super.updateMicView();
                if (!openMic) {
                    goneMicContainer();
                    return;
                }
                showMicContainer();
                renderOnMic();
                if (!isLive()) {
                    applyBtnContainer.setVisibility(View.GONE);
                    return;
                }
                if (isOnMic) {
                    applyBtnContainer.setVisibility(View.GONE);
                } else if (isOpenMic()) {
                    applyBtnContainer.setOnClickListener(MicLivePresenter.this);
                    applyBtnContainer.setVisibility(View.VISIBLE);
                    applyBtnContainer.setSelected(isApplied);
                    applyBtn.setText(isApplied ? R.string.conanlive_cancel : R.string.conanlive_apply_mic2);
                    if (!ProductConfigManager.isAnySpecialEnv()) {
                        Drawable left = null;
                        // The hand icon appears only before applying; passing null afterwards
                        // removes it.
                        if (!isApplied) {
                            left = applyBtn.getContext().getResources().getDrawable(R.drawable.conanlive_hand_push);
                            // setCompoundDrawables draws using the drawable's own bounds, so they
                            // must be set or the icon has zero size.
                            left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
                        }
                        applyBtn.setCompoundDrawables(left, null, null, null);
                    }
                } else {
                    applyBtnContainer.setVisibility(View.GONE);
                }
            }
        };
    }
}
