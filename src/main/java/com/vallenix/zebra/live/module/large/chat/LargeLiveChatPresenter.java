/*
 * Live-class chat presenter that turns engine data into chat cache entries and chat-permission
 * flags, then asks the view to refresh its bottom bar. The engine callback decodes chat
 * DownMessages into SendMessage objects and routes them through onUserData, which dispatches on
 * the type code. Messages the user sends go to the engine and straight into the cache. Their echo
 * is dropped by matching user id and this session's requestId. The presenter is registered on
 * EventBus from attach to detach to receive InWebAppEvent. START_CHAT activity results are
 * forwarded to the view.
 */
package com.vallenix.zebra.live.module.large.chat;

import android.app.LoaderManager;
import android.content.Intent;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.common.constant.RequestConst;
import com.vallenix.zebra.live.engine.ILiveControllerCallback;
import com.vallenix.zebra.live.engine.ILiveEngineCtrl;
import com.vallenix.zebra.live.engine.LiveControlCallbackAdapter;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.AllBanState;
import com.vallenix.zebra.live.engine.conan.Ban;
import com.vallenix.zebra.live.engine.conan.DownMessage;
import com.vallenix.zebra.live.engine.conan.SendMessage;
import com.vallenix.zebra.live.engine.conan.Unban;
import com.vallenix.zebra.live.engine.conan.UserEntry;
import com.vallenix.zebra.live.engine.conan.large.RoomInfo;
import com.vallenix.zebra.live.engine.conan.large.StudentEnterResult;
import com.vallenix.zebra.live.engine.conan.large.StudentState;
import com.vallenix.zebra.live.module.chat.NeedCollapseInputEvent;
import com.vallenix.zebra.live.module.chat.contract.ILiveView;
import com.vallenix.zebra.live.module.chat.data.AwardMessage;
import com.vallenix.zebra.live.module.general.cornerstone.CornerStoneContract;
import com.vallenix.zebra.live.room.RoomMessageHandler;
import com.vallenix.zebra.live.room.engine.LiveEngineCallbackSupplier;
import com.vallenix.zebra.live.room.engine.LiveEngineCtrlClaimer;
import com.vallenix.zebra.live.util.StudentUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.StringHelper;

public class LargeLiveChatPresenter extends LargeChatPresenter<ILiveView> implements CornerStoneContract.IUserDataHandler, LiveEngineCallbackSupplier, LiveEngineCtrlClaimer {

    /**
     * Counts messages cached while the view is not scrolled to the end. It is reset when a message
     * arrives at the bottom or on notifyScrollEnd.
     */
    public int mNewMsgCount = 0;

    /**
     * Set by onLiveEngineCtrlReady. Until then sendMessage skips the engine send but still caches
     * the message locally.
     */
    private ILiveEngineCtrl liveEngineCtrl;
    private ILiveControllerCallback liveControllerCallback;

    private boolean inWebApp;

    /**
     * A random value set in init and stamped as requestId on every sent message, so onUserData can
     * recognise this session's own echo.
     */
    private int uuid;

    /**
     * Creates the callback once and then returns the same instance on every later call.
     */
    private ILiveControllerCallback getLiveControllerCallback() {
        if (liveControllerCallback == null) {
            liveControllerCallback = new LiveControlCallbackAdapter() {

                @Override

                public void onError(int business, int error) {

                    // Any error, whatever its business or error code, collapses the input.
                    LargeLiveChatPresenter.this.onError(business, error);

                }

                @Override
                public void onRadio(IUserData userData) {
                    super.onRadio(userData);
                    if (userData instanceof DownMessage) {
                        DownMessage msg = (DownMessage)userData;
                        // A DownMessage with business 1 and code 1 carries a serialized
                        // SendMessage. It is parsed and fed through onUserData like other data,
                        // and a parse failure is printed and dropped.
                        if (msg.business == 1 && msg.code == 1) {
                            try {
                                ByteArrayInputStream inputStream = new ByteArrayInputStream(msg.byteString.toByteArray());
                                SendMessage sendMessage = new SendMessage();
                                sendMessage.parse(inputStream);
                                LargeLiveChatPresenter.this.onUserData(sendMessage);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (AwardMessage.isAwardMessage(userData)) {
                            addMsgToCache(userData);
                        }
                    }
                }

            };
        }
        return liveControllerCallback;
    }

    private int getUserId() {
        return LiveAndroid.getSupports().getUserId();
    }

    private void onError(int business, int error) {
        finishLiveChat();
    }

    private void updateKeyboardStatus() {
        getV().updateKeyboardView();
    }


    /**
     * At the bottom the counter resets. Otherwise it grows and the view is notified with code 7.
     * Two messages arriving while scrolled up give notify(7, 1) and then notify(7, 2).
     */
    @Override
    public void addMsgToCache(IUserData msg) {
        super.addMsgToCache(msg);
        if (getV().isScrollEnd()) {
            mNewMsgCount = 0;
        } else {
            mNewMsgCount++;
            getV().notifyChatMsgChanged(7, mNewMsgCount);
        }

    }

    @Override
    public void notifyScrollEnd() {
        mNewMsgCount = 0;
    }



    /**
     * The reason is passed on to setInWebApp, which does not use it.
     */
    public static class InWebAppEvent {
        private boolean inWebApp;
        private String reason;

        public InWebAppEvent(boolean inWebApp, String reason) {
            this.inWebApp = inWebApp;
            this.reason = reason;
        }
    }

    /**
     * Delivered only while registered, between attach and detach.
     */
    @Subscribe
    public void onEvent(final InWebAppEvent event) {
        setInWebApp(event.inWebApp, event.reason);
    }



    /**
     * Resets every restriction flag except admin, so afterwards isChatAllowed depends only on
     * isAdmin.
     */
    public void clearChatState() {
        setInSingleQuiz(false);
        setInMultiQuiz(false);
        setInWebApp(false, null);
        setAllBanned(false);
        setBanned(false);
        updateKeyboardStatus();
    }



    /**
     * The nickname falls back to one derived from the user id when the name is empty. build() is
     * called once for the engine message and once more for the cached copy. After caching, the
     * view is notified with code 4.
     */
    public void sendMessage(String msg, int richMessageType) throws IOException {
        SendMessage.Builder builder = new SendMessage.Builder();
        builder.setUserId(getUser().id);
        if (!StringHelper.isEmpty(getUser().name)) {
            builder.setNickname(getUser().name);
        } else {
            builder.setNickname(StudentUtil.getNameFromId(getUser().id));
        }
        builder.setContent(msg);
        builder.setRequestId(uuid);
        builder.setIsMy(true);
        builder.setRichMessageType(richMessageType);
        SendMessage sendMessage = builder.build();

        if (liveEngineCtrl != null) {
            liveEngineCtrl.sendUserData(sendMessage);
        }

        SendMessage cacheMessage = builder.build();
        Log.d("SendMessage", cacheMessage.toString());
        addMsgToCache(cacheMessage);

        if (getV() != null) {
            getV().notifyChatMsgChanged(4, null);
        }
    }



    @Override
    public Class<ILiveView> getViewClass() {
        return ILiveView.class;
    }

    @Override
    public void init(@NonNull LoaderManager loaderManager) {
        super.init(loaderManager);

        // A new value on each init, so echoes from an earlier session do not match.
        uuid = UUID.randomUUID().hashCode();
    }

    @Override
    public void attach(@NonNull ILiveView iLiveView) {
        super.attach(iLiveView);
        EventBus.getDefault().register(this);
    }

    @Override
    public void detach() {
        // Unregistered before super.detach, the reverse of the order used in attach.
        EventBus.getDefault().unregister(this);
        super.detach();
    }

    /**
     * Null data is ignored. A chat echo is compared with getUser().id, while ban and unban targets
     * are compared with the id from LiveAndroid supports.
     */
    @Override
    public void onUserData(IUserData userData) {
        if (userData == null) {
            return;
        }
        switch (userData.getType()) {
            case 142:
                SendMessage sendMessage = (SendMessage)userData;
                // A message is skipped only when both the user id and the requestId match. The
                // same user's messages from another session, with a different uuid, are still
                // shown.
                if (sendMessage.getUserId() != getUser().id ||
                        sendMessage.requestId != uuid) {
                    addMsgToCache(userData);
                }
                break;
            case 10000:
                addMsgToCache(userData);
                break;
            case 40001:
                StudentEnterResult enterResult = (StudentEnterResult)userData;
                if (enterResult.getStudentState() != null) {
                    setBanned(enterResult.getStudentState().isBan());
                    // Any student state from the enter result, banned or not, collapses the input.
                    finishLiveChat();
                    updateKeyboardStatus();
                }
                break;
            case 40006:
                StudentState studentState = (StudentState)userData;
                setBanned(studentState.isBan());
                finishLiveChat();
                updateKeyboardStatus();
                break;
            case 50007:
                AllBanState allBanState = (AllBanState)userData;
                setAllBanned(allBanState.allBan);
                finishLiveChat();
                // All-ban changes are also cached, so they appear in the chat list.
                addMsgToCache(userData);
                updateKeyboardStatus();
                break;
            case 50001:
                Ban ban = (Ban)userData;
                UserEntry banEntry = ban.targetUserEntry;
                // Ban and unban act only when the target is the current user. Unban does not
                // collapse the input.
                if (banEntry != null && banEntry.userId == getUserId()) {
                    setBanned(true);
                    finishLiveChat();
                    addMsgToCache(userData);
                    updateKeyboardStatus();
                }
                break;
            case 50003:
                Unban unban = (Unban)userData;
                UserEntry unbanEntry = unban.targetUserEntry;
                if (unbanEntry != null && unbanEntry.userId == getUserId()) {
                    setBanned(false);
                    addMsgToCache(userData);
                    updateKeyboardStatus();
                }
                break;
            case 40003:
                RoomInfo roomInfo = (RoomInfo)userData;
                AllBanState roomInfoAllBanState = roomInfo.getAllBanState();
                if (roomInfoAllBanState != null) {
                    setAllBanned(roomInfoAllBanState.allBan);
                }
                if (roomInfo.getPageState() != null) {
                    // The page state goes back through this same switch, so its own type code
                    // decides how it is handled.
                    onUserData(roomInfo.getPageState());
                }
                updateKeyboardStatus();
                break;
            case 30008:
                // Type 30008 only refreshes the bottom bar.
                updateKeyboardStatus();
                break;
            default:
                break;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Forwards only results for START_CHAT, the request code the view uses to start the
        // full-width input.
        if (msg.what == RoomMessageHandler.MSG_ACTIVITY_RESULT) {
            if (msg.arg1 == RequestConst.START_CHAT) {
                Intent data = (Intent) msg.obj;
                int arg2 = msg.arg2;
                // arg2 carries the activity result code that the view compares with RESULT_OK.
                getV().handleInputChatMsg(data, arg2);
            }
        }
    }


    public boolean isInWebApp() {
        return inWebApp;
    }

    /**
     * The bar is refreshed first. Only entering a web app collapses the input; leaving one does
     * not.
     */
    public void setInWebApp(boolean inWebApp, String reason) {
        this.inWebApp = inWebApp;
        updateKeyboardStatus();
        if (inWebApp) {
            finishLiveChat();
        }
    }

    public void finishLiveChat() {
        // Posts the collapse event on EventBus with 0 and true.
        EventBus.getDefault().post(new NeedCollapseInputEvent(0, true));
    }

    @Override
    public void onLiveEngineCtrlReady(@NotNull ILiveEngineCtrl liveEngineCtrl) {
        this.liveEngineCtrl = liveEngineCtrl;
    }

    @Override
    @Nullable
    public ILiveControllerCallback getLiveEngineCallback() {
        return getLiveControllerCallback();
    }
}
