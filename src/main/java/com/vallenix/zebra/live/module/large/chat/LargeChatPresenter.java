/*
 * Presenter base for large-class chat that owns a ChatMsgCacheController for as long as it is
 * attached. attach starts the controller with an empty cache, detach detaches the view and then
 * clears and stops the controller, and loadChatMsg records the load settings and passes the
 * messages to the cache. Changes reach the view through notifyChatMsgChanged: type 1 with a
 * collection to add messages, and -1 with null to clear them.
 */
package com.vallenix.zebra.live.module.large.chat;

import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.module.chat.BaseChatPresenter;
import com.vallenix.zebra.live.module.chat.base.ChatMsgCacheController;
import com.vallenix.zebra.live.module.chat.base.ChatMsgDataFetcher;
import com.vallenix.zebra.live.module.chat.base.ChatMsgFilterType;
import com.vallenix.zebra.live.module.chat.contract.IView;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class LargeChatPresenter<T extends IView> extends BaseChatPresenter<T> {
    private int loaderParamLimit;

    @Nullable
    private ChatMsgFilterType loaderParamFilterType;

    private int notifyTypeAfterLoad = -1;

    @NotNull
    private final ChatMsgCacheController msgCacheController = new ChatMsgCacheController();

    /**
     * Despite its name, this only sends the collection to the view with type 1 and never writes to
     * msgCacheController.
     */
    public final void addAllMsgToCache(@NotNull Collection<? extends IUserData> collection) {
        IView v = getV();
        if (v != null) {
            v.notifyChatMsgChanged(1, collection);
        }
    }

    public final void clearMsgCache() {
        msgCacheController.clearChatMsgCache();
        IView v = getV();
        if (v != null) {
            v.notifyChatMsgChanged(-1, null);
        }
    }

    @Override
    public void attach(@NotNull final T view) {
        super.attach(view);
        msgCacheController.start();
        // Clears the cache right after starting it, so messages from an earlier attach are not
        // shown again.
        msgCacheController.clearChatMsgCache();
    }

    @Override
    public void detach() {
        // The view is detached while getV can still return it, before the base detach runs.
        IView v = getV();
        if (v != null) {
            v.detach();
        }
        super.detach();
        msgCacheController.clearAndStop();
    }

    public final void loadChatMsg(int notifyTypeAfterLoad, int limit, @NotNull ChatMsgFilterType filterType,
                                 @Nullable Collection<? extends ChatMsgDataFetcher.ChatMsgUserDataWrapper<IUserData>> follow) {
        this.notifyTypeAfterLoad = notifyTypeAfterLoad;
        this.loaderParamLimit = limit;
        this.loaderParamFilterType = filterType;
        // The raw Collection cast lets the wrapped messages go to cacheMultiMessages whatever
        // element type that method declares.
        msgCacheController.cacheMultiMessages((Collection) follow);
    }
}
