/*
 * Decides by numeric message type whether a user-data message belongs in the default chat view or
 * the for-me view, and supplies helpers that compare a sender with the current user and classify
 * roles.
 */
package com.vallenix.zebra.live.module.chat.base;

import androidx.annotation.NonNull;

import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.Ban;
import com.vallenix.zebra.live.engine.conan.SendMessage;
import com.vallenix.zebra.live.engine.conan.Unban;
import com.vallenix.zebra.live.engine.lecture.common.Role;

/**
 * 聊天消息过滤
 *
 */
public enum ChatMsgFilterType {
    DEFAULT, FOR_ME;

    /**
     * The default view accepts exactly the five listed type ids and nothing else.
     */
    private static boolean checkIsDefaultChatMsg(IUserData msg) {
        final int typeId = msg.getType();
        return typeId == 142
                || typeId == 10000
                || typeId == 50001 // 禁言
                || typeId == 50003 // 解禁
                || typeId == 50007;
    }

    /**
     * The for-me view keeps types 10000 and 50007 unconditionally, keeps type 142 when
     * isMessageForMe holds, and keeps ban and unban messages only when their target is the current
     * user. Each cast relies on the type id matching the message class.
     */
    private static boolean checkIsFroMeChatMsg(IUserData msg) {
        final int typeId = msg.getType();
        switch (typeId) {
            case 142:
                return isMessageForMe((SendMessage) msg);
            case 10000:
                return true;
            case 50001:
                return isMyself(((Ban) msg).targetUserEntry.userId);
            case 50003:
                return isMyself(((Unban) msg).targetUserEntry.userId);
            case 50007:
                return true;
            default:
                return false;
        }
    }

    public static boolean checkMsgFilterType(@NonNull IUserData msg, @NonNull ChatMsgFilterType filterType) {
        switch (filterType) {
            case DEFAULT:
                return checkIsDefaultChatMsg(msg);
            case FOR_ME:
                return checkIsFroMeChatMsg(msg);
            default:
                return false;
        }
    }

    /**
     * Any non-null role other than STUDENT and UNKNOWN counts as managing, so messages from such
     * senders appear in the for-me view.
     */
    public static boolean isManagerRole(Role role) {
        return role != null && role != Role.STUDENT && role != Role.UNKNOWN;
    }

    public static boolean isMessageForMe(SendMessage message) {
        return isWelcomeMessage(message) ||
                isMyself(message.getUserId()) ||
                isManagerRole(message.getSendRole());
    }

    public static boolean isMyself(int userId) {
        return userId == LiveAndroid.getSupports().getUserId();
    }

    public static boolean isWelcomeMessage(SendMessage message) {
        return message.getUserId() == -5;
    }

}
