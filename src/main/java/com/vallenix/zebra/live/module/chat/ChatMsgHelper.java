/*
 * Defines the notification type codes passed to the chat view, such as NOTIFY_TYPE_ADD_SINGLE sent
 * by the presenter, and builds a display name for chat senders.
 */
package com.vallenix.zebra.live.module.chat;

import com.vallenix.zebra.live.base.R;

import org.jetbrains.annotations.NotNull;

import unnamed.StringUtils;
import unnamed.StringResources11;

public class ChatMsgHelper {
    public static final Companion Companion = new Companion();
    public static final int NOTIFY_TYPE_ADD_MULTI = 1;
    public static final int NOTIFY_TYPE_ADD_SINGLE = 0;
    public static final int NOTIFY_TYPE_CHANGE_FILTER = 6;
    public static final int NOTIFY_TYPE_CHUNK = 5;
    public static final int NOTIFY_TYPE_DEFAULT = -1;
    public static final int NOTIFY_TYPE_NEW_MSG = 7;
    public static final int NOTIFY_TYPE_PAGE = 3;
    public static final int NOTIFY_TYPE_SHOW_LATEST = 4;
    public static final int NOTIFY_TYPE_TRUNCATE = 2;

    @NotNull
    public final String decorateName(@NotNull String name, int userId) {
        // An empty name falls back to the localized student label followed by the user id, so user
        // 42 shows as that label plus "42"; a non-empty name is returned unchanged.
        if (StringUtils.isEmpty(name)) {
            return StringResources11.getString(R.string.conanlive_student) + userId;
        }
        return name;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
