/*
 * Moves chat-message caching onto a background HandlerThread. Incoming messages are gathered into
 * a batch and sent to ChatMsgDbCache once at least 240 are pending. Queries and clears also run on
 * that thread, and their results come back through a Handler on the thread the controller was
 * built on. Until start is called, caching and clearing do nothing and queries answer null at
 * once. A query first flushes any pending batch, so the queued insert runs before the query on the
 * same thread.
 */
package com.vallenix.zebra.live.module.chat.base;

import android.database.Cursor;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ChatMsgCacheController {

    /**
     * MAIN_* codes go to mainHandler and WORK_* codes to msgCacheHandler. The equal values do not
     * clash because each handler only receives its own codes.
     */
    private static final int MAIN_HANDLER_CLEAR = 0x03;
    private static final int MAIN_HANDLER_QUERY = 0x02;
    /**
     * A single large add can push the batch well past 240, and the whole batch is then sent at
     * once.
     */
    private static final int CHAT_MSG_CACHE_BATCH_SIZE = 240;
    private static final int WORK_HANDLER_CLEAR = 0x03;
    private static final int WORK_HANDLER_QUERY = 0x02;
    private static final int WORK_HANDLER_PUSH_MULTI = 0x01;  //批量加入缓存

    /**
     * Messages not yet sent to the worker thread. After each flush the field is set to null and a
     * new list is made later, so the worker keeps sole use of the list it was sent.
     */
    private List<ChatMsgDataFetcher.ChatMsgUserDataWrapper<IUserData>> batchList;
    private Handler mainHandler;

    private Handler msgCacheHandler;
    private Looper msgCacheLooper;
    /**
     * Checked first by every public method; start sets it to true and stop sets it back to false.
     */
    private boolean isStarted = false;


    public interface HandleChatMsgCallback<T> {
        void onHandleComplete(T result);
    }

    public static class ChatMsgQueryParams {
        public final ChatMsgFilterType filterType;
        public final int limit;
        public HandleChatMsgCallback<Cursor> callback;

        public ChatMsgQueryParams(int limit, ChatMsgFilterType filterType, HandleChatMsgCallback<Cursor> callback) {
            this.limit = limit;
            this.filterType = filterType;
            this.callback = callback;
        }
    }

    /**
     * InternalHandler
     * 用于将查询或者清除消息的结果以Callback的方式，回调到创建本控制器的线程
     */
    public static class InternalHandler extends Handler {

        private InternalHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            // Query and clear results are handled the same way: the wrapped callback is invoked
            // with the Cursor, or with null for a clear.
            switch (msg.what) {
                case MAIN_HANDLER_QUERY:
                    // fall through
                case MAIN_HANDLER_CLEAR:
                    WithCallbackObject withCallbackObject = (WithCallbackObject) msg.obj;
                    withCallbackObject.doCallback();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * MsgCacheHandler
     * 接收消息缓存的任务，将结果封装到WithCallbackObject中，然后发送InternalHandler进行callback
     */
    public class MsgCacheHandler extends Handler {

        public MsgCacheHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Runs on the worker thread, so all ChatMsgDbCache work happens off the controller's
            // thread, in the order the messages were sent.
            ChatMsgDbCache chatMsgDbCache = ChatMsgDbCache.getInstance();
            switch (msg.what) {
                case WORK_HANDLER_PUSH_MULTI:
                    Collection<ChatMsgDataFetcher.ChatMsgUserDataWrapper<IUserData>> msg_pack = (Collection<ChatMsgDataFetcher.ChatMsgUserDataWrapper<IUserData>>) msg.obj;
                    chatMsgDbCache.insertAllChatMessages(msg_pack);
                    break;
                case WORK_HANDLER_QUERY:
                    ChatMsgQueryParams queryParams = (ChatMsgQueryParams) msg.obj;
                    Cursor queryResult = chatMsgDbCache.queryLatestChatMessage(queryParams.limit, queryParams.filterType);
                    // The cursor is made here on the worker thread and read by the callback on the
                    // main handler's thread.
                    Message result = mainHandler.obtainMessage();
                    result.what = MAIN_HANDLER_QUERY;
                    result.obj = new WithCallbackObject<>(queryResult, queryParams.callback);
                    result.sendToTarget();
                    break;
                case WORK_HANDLER_CLEAR:
                    chatMsgDbCache.clear();
                    Message clearResult = mainHandler.obtainMessage();
                    clearResult.what = MAIN_HANDLER_CLEAR;
                    // The clear callback is null when it comes from clearChatMsgCache();
                    // doCallback then does nothing.
                    clearResult.obj = new WithCallbackObject<>(null, (HandleChatMsgCallback<Void>) msg.obj);
                    clearResult.sendToTarget();
                    break;
                default:
                    break;
            }
        }
    }

    public static class WithCallbackObject<T> {
        private final HandleChatMsgCallback<T> callback;
        private final T object;

        public WithCallbackObject(T object, HandleChatMsgCallback<T> callback) {
            this.object = object;
            this.callback = callback;
        }

        /**
         * A null callback is skipped, so a clear with no callback still delivers a message that
         * has no effect.
         */
        public void doCallback() {
            if (callback != null) {
                callback.onHandleComplete(object);
            }
        }
    }

    /**
     * The no-argument Handler binds to the current thread's Looper, so the controller must be
     * built on a thread that has one, and callbacks run on that thread.
     */
    public ChatMsgCacheController() {
        mainHandler = new InternalHandler();
    }

    private void innerCacheMultiMessages(Collection<ChatMsgDataFetcher.ChatMsgUserDataWrapper<IUserData>> multiMessages) {
        Message msg = msgCacheHandler.obtainMessage();
        msg.what = WORK_HANDLER_PUSH_MULTI;
        msg.obj = multiMessages;
        msg.sendToTarget();
    }

    /**
     * Adding 100 and then 150 messages keeps the first 100 pending and sends all 250 on the second
     * call. Batches under 240 stay in memory until a query flushes them; clearing or stopping
     * discards them.
     */
    public void cacheMultiMessages(Collection<ChatMsgDataFetcher.ChatMsgUserDataWrapper<IUserData>> messages) {
        if (!isStarted) return;
        if (messages == null || messages.isEmpty()) return;
        if (batchList == null) {
            batchList = new ArrayList<>(CHAT_MSG_CACHE_BATCH_SIZE);
        }
        batchList.addAll(messages);
        if (batchList.size() >= CHAT_MSG_CACHE_BATCH_SIZE ) {
            innerCacheMultiMessages(batchList);
            batchList = null;
        }
    }

    /**
     * Stop runs only after the worker has cleared the database and the result has come back to the
     * main handler, so quitting the looper cannot drop the clear.
     */
    public void clearAndStop() {
        if (!isStarted) return;
        clearChatMsgCache(new HandleChatMsgCallback<Void>() {
            @Override
            public void onHandleComplete(Void unused) {
                stop();
            }
        });
    }
    private void clearChatMsgCache(HandleChatMsgCallback<Void> callback) {
        Message msg = msgCacheHandler.obtainMessage();
        msg.what = WORK_HANDLER_CLEAR;;
        msg.obj = callback;
        msg.sendToTarget();
    }

    /**
     * Pending messages that were never sent are discarded along with the stored ones, and no
     * callback is delivered.
     */
    public void clearChatMsgCache() {
        if (!isStarted) return;
        clearChatMsgCache(null);
        batchList = null;
    }

    /**
     * When the controller is not started, the callback runs at once with null; otherwise it runs
     * later on the main handler's thread.
     */
    public void queryMessages(int limit, @NonNull ChatMsgFilterType filterType, @NonNull HandleChatMsgCallback<Cursor> callback) {
        if (!isStarted) {
            callback.onHandleComplete(null);
            return;
        }
        if (batchList != null && !batchList.isEmpty()) {
            innerCacheMultiMessages(batchList);
            batchList = null;
        }
        Message msg = msgCacheHandler.obtainMessage();
        msg.what = WORK_HANDLER_QUERY;;
        msg.obj = new ChatMsgQueryParams(limit, filterType, callback);
        msg.sendToTarget();
    }

    /**
     * A second start while running does nothing. After stop, a new thread and handler are created,
     * because a looper that has quit cannot be restarted.
     */
    public void start() {
        if (isStarted) return;
        isStarted = true;
        // Create a new HandlerThread and start it.
        HandlerThread handlerThread = new HandlerThread("Chat_msg_dispatcher_thread");
        handlerThread.start();
        msgCacheLooper = handlerThread.getLooper();
        msgCacheHandler = new MsgCacheHandler(msgCacheLooper);
    }

    public void stop() {
        if (!isStarted) return;
        // quit discards messages still queued on the worker, so an insert or query sent just
        // before stop may never run and its callback may never fire.
        msgCacheLooper.quit();
        isStarted = false;
        batchList = null;
    }
}
