/*
 * Replay chat presenter that rebuilds the chat list from recorded engine data and never sends. The
 * replay callback decodes chat DownMessages the same way as the live presenter and routes them
 * into onUserData. There a room snapshot replaces the whole cache, the user's own messages are
 * flagged by user id, and ban and unban changes for the current user are recorded. The presenter
 * keeps no unread counter and never refreshes a keyboard view or collapses input.
 */
package com.vallenix.zebra.live.module.large.chat;

import android.app.LoaderManager;

import androidx.annotation.NonNull;

import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.engine.IReplayControllerCallback;
import com.vallenix.zebra.live.engine.ReplayControlCallbackAdapter;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.AllBanState;
import com.vallenix.zebra.live.engine.conan.Ban;
import com.vallenix.zebra.live.engine.conan.DownMessage;
import com.vallenix.zebra.live.engine.conan.SendMessage;
import com.vallenix.zebra.live.engine.conan.Unban;
import com.vallenix.zebra.live.engine.conan.UserEntry;
import com.vallenix.zebra.live.engine.conan.large.RoomSnapshot;
import com.vallenix.zebra.live.module.chat.contract.IView;
import com.vallenix.zebra.live.module.chat.data.AwardMessage;
import com.vallenix.zebra.live.module.general.cornerstone.CornerStoneContract;
import com.vallenix.zebra.live.room.engine.ReplayEngineCallbackSupplier;

import java.io.ByteArrayInputStream;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class ReplayChatPresenter extends LargeChatPresenter<IView> implements CornerStoneContract.IUserDataHandler, ReplayEngineCallbackSupplier {


    /**
     * Created once on first request and reused afterwards.
     */
    private IReplayControllerCallback replayControllerCallback;

    private int getUserId() {
        return LiveAndroid.getSupports().getUserId();
    }


    @Override
    public Class<IView> getViewClass() {
        return IView.class;
    }

    @Override
    public void init(@NonNull LoaderManager loaderManager) {
        super.init(loaderManager);
    }

    @Override
    public void attach(@NonNull IView iView) {
        super.attach(iView);
    }

    /**
     * Left empty because this presenter keeps no unread count.
     */
    @Override
    public void notifyScrollEnd() {

    }

    @Override
    public void onUserData(IUserData userData) {
        switch (userData.getType()) {
            // There is no echo filtering here: every chat message is cached, and those whose
            // sender id equals the current user are marked as the user's own.
            case 142:
                SendMessage sendMessage = (SendMessage)userData;
                if (sendMessage.userId == getUserId()) {
                    sendMessage.setMy(true);
                }
                addMsgToCache(sendMessage);
                break;
            case 40009:
                // The cache is cleared before adding so it holds exactly the snapshot's messages.
                // A null list leaves it empty.
                clearMsgCache();
                RoomSnapshot roomSnapshot = (RoomSnapshot)userData;
                List<IUserData> messages = roomSnapshot.messages;
                if (messages != null) {
                    addAllMsgToCache(messages);
                }
                break;
            case 50007:
                AllBanState allBanState = (AllBanState)userData;
                // The all-ban flag is recorded and the notice cached, but nothing else reacts to
                // it here.
                setAllBanned(allBanState.allBan);
                addMsgToCache(userData);
                break;
            case 50001:
                Ban ban = (Ban)userData;
                UserEntry banEntry = ban.targetUserEntry;
                // Only bans and unbans that target the current user are recorded and cached.
                // Others are ignored.
                if (banEntry != null && banEntry.userId == getUserId()) {
                    setBanned(true);
                    addMsgToCache(userData);
                }
                break;
            case 50003:
                Unban unban = (Unban)userData;
                UserEntry unbanEntry = unban.targetUserEntry;
                if (unbanEntry != null && unbanEntry.userId == getUserId()) {
                    setBanned(false);
                    addMsgToCache(userData);
                }
                break;
            default:
                break;
        }
    }


    @Nullable
    @Override
    public IReplayControllerCallback getReplayEngineCallback() {
        if (replayControllerCallback == null) {
            replayControllerCallback = new ReplayControlCallbackAdapter() {
                @Override
                public void onRadio(IUserData userData) {
                    super.onRadio(userData);
                    if (userData instanceof DownMessage) {
                        DownMessage msg = (DownMessage)userData;
                        // Chat payloads with business 1 and code 1 are decoded and routed through
                        // onUserData, and parse errors are printed and dropped. Award messages are
                        // cached directly.
                        if (msg.business == 1 && msg.code == 1) {
                            try {
                                ByteArrayInputStream inputStream = new ByteArrayInputStream(msg.byteString.toByteArray());
                                SendMessage sendMessage = new SendMessage();
                                sendMessage.parse(inputStream);
                                ReplayChatPresenter.this.onUserData(sendMessage);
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
        return replayControllerCallback;
    }
}
