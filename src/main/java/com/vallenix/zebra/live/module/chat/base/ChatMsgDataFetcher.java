/*
 * Fetches chat messages for a replayed episode by seeking into its recorded user-data chunks, and
 * reports each outcome to Observable observers as a ChatMsgNotifyResult. setup must run first: it
 * stores the episode id, offline flag, data version and replay info, drops any old prefetcher, and
 * registers for room messages so that a seek-to message updates the seek start NPT.
 * fetchHistoryMsgs maps an NPT to a chunk index, or takes an index directly, then runs an
 * AsyncTask whose background step loads that chunk through a lazily built prefetcher and keeps
 * message packets at or before the NPT. Subclasses decide how a payload is parsed and which parsed
 * items count as messages.
 */
package com.vallenix.zebra.live.module.chat.base;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.IntDef;
import androidx.annotation.WorkerThread;

import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.common.data.episode.EpisodeReplayInfo;
import com.vallenix.zebra.live.common.data.episode.ReplayDataType;
import com.vallenix.zebra.live.frog.ICLogger;
import com.vallenix.zebra.live.frog.LiveClogFactory;
import com.vallenix.zebra.live.replay.ChunkFetcher;
import com.vallenix.zebra.live.replay.ReplayChunkPrefetcher;
import com.vallenix.zebra.live.replay.cache.PrefetchReplayLruCache;
import com.vallenix.zebra.live.replay.player.data.ReplayChunk;
import com.vallenix.zebra.live.replay.player.data.ReplayPacket;
import com.vallenix.zebra.live.room.RoomMessageHandler;
import com.vallenix.zebra.live.room.roominterface.RoomInterface;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Observable;

/**
 * 消息区域通过从历史记录 seek 的方式获取消息
 */
@SuppressLint("StaticFieldLeak")
public abstract class ChatMsgDataFetcher<T> extends Observable implements RoomMessageHandler.IRoomMessageHandler {

    private static final String TAG = "ChatMsgDataFetcher";

    /**
     * Values for ChatMsgNotifyResult.getType(): LIST carries the message collection, EMPTY and
     * FAILURE carry null, and START_NPT carries the new seek start NPT as a Long with chunk index
     * -1.
     */
    public static final int CHAT_MSG_NOTIFY_TYPE_LIST = 0;
    public static final int CHAT_MSG_NOTIFY_TYPE_EMPTY = 1;
    public static final int CHAT_MSG_NOTIFY_TYPE_FAILURE = 2;
    public static final int CHAT_MSG_NOTIFY_TYPE_START_NPT = 3;

    private EpisodeReplayInfo episodeReplayInfo;
    private ICLogger logger = LiveClogFactory.createBaseLog("ChatMsgDataFetcher");

    private int episodeId;
    private boolean isOffline;
    private int dataVersion;

    /**
     * Stays -1 until a seek-to room message or a direct setSeekStartNpt call sets it.
     */
    private long seekStartNpt = -1;

    /**
     * Built on first use by getPrefetcher and released by resetPrefetcher on each setup, so a new
     * episode does not keep the previous episode's prefetcher.
     */
    private ReplayChunkPrefetcher innerPrefetcher;
    /**
     * The fetch in flight; starting a new fetch cancels it, so the older task's onPostExecute does
     * not run once a newer request exists.
     */
    private AsyncTask<Void, Integer, Collection<ChatMsgUserDataWrapper<T>>> asyncTask;

    /**
     * Subclass hooks: parseUserData decodes one packet payload, and isMsgUserData decides whether
     * the decoded item is kept as a chat message.
     */
    public abstract boolean isMsgUserData(T userData);
    public abstract T parseUserData(InputStream inputStream);

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            CHAT_MSG_NOTIFY_TYPE_LIST,
            CHAT_MSG_NOTIFY_TYPE_EMPTY,
            CHAT_MSG_NOTIFY_TYPE_FAILURE,
            CHAT_MSG_NOTIFY_TYPE_START_NPT,
    })
    public @interface ChatMsgNotifyType {
    }

    /**
     * 消息记录，携带页码信息
     */
    public static class ChatMsgNotifyResult {
        /**
         * chunkIndex is the chunk the result came from, or -1 for START_NPT; result is a
         * Collection of ChatMsgUserDataWrapper only for LIST.
         */
        private int type;
        private int chunkIndex;
        private Object result;

        public ChatMsgNotifyResult(int type, int chunkIndex, Object result) {
            this.type = type;
            this.chunkIndex = chunkIndex;
            this.result = result;
        }

        public int getChunkIndex() {
            return chunkIndex;
        }

        public Object getResult() {
            return result;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Pairs a kept message with the NPT of the packet it was decoded from.
     */
    public static class ChatMsgUserDataWrapper<T> {
        private long npt;
        private T userData;

        public ChatMsgUserDataWrapper(long npt, T userData) {
            this.npt = npt;
            this.userData = userData;
        }

        public long getNpt() {
            return npt;
        }

        public T getUserData() {
            return userData;
        }
    }

    /**
     * Runs on the AsyncTask worker thread; returns null when no prefetcher can be built, the index
     * is negative or the fetch fails, which onPostExecute reports as FAILURE, and otherwise a list
     * that may be empty.
     */
    @WorkerThread
    private Collection<ChatMsgUserDataWrapper<T>> getMsgUserDataInChunkAndBeforeNpt(int chunkIndex, long npt) {
        if (getPrefetcher() == null || chunkIndex < 0) {
            return null;
        }
        Log.e(TAG, "getMsgUserDataInChunkAndBeforeNpt: chunkIndex = " + chunkIndex + ", npt = " + npt);

        final ChunkFetcher.ReplayDataResult result = getPrefetcher()
                .fetchReplayData(episodeId, ReplayDataType.USER_DATA, chunkIndex);

        if (!result.isSuccess()) return null;

        return parseMsgUserData(result.getData(), npt);

    }

    private ReplayChunkPrefetcher getPrefetcher() {
        // Builds the prefetcher only after setup has given a positive episode id and replay info;
        // if construction throws IOException the field stays null and the next call tries again.
        if (innerPrefetcher == null && episodeId > 0 && episodeReplayInfo != null) {
            try {
                final PrefetchReplayLruCache replayCache = new PrefetchReplayLruCache();
                innerPrefetcher = new ReplayChunkPrefetcher(episodeId, dataVersion, episodeReplayInfo,
                        replayCache, isOffline);
            } catch (IOException e) {
                logger.e("getPrefetcher", e.toString());
            }
        }
        return innerPrefetcher;
    }

    private void notifyObservers(@ChatMsgNotifyType int type, int chunkIndex, Object result) {
        // setChanged is required because Observable.notifyObservers does nothing unless the
        // changed flag is set.
        setChanged();
        notifyObservers(new ChatMsgNotifyResult(type, chunkIndex, result));
    }

    /**
     * Returns an empty list rather than null for missing data, an unparsable chunk or a chunk
     * without packets, so those cases reach observers as EMPTY rather than FAILURE.
     */
    private List<ChatMsgUserDataWrapper<T>> parseMsgUserData(byte[] data, long beforeNpt) {
        final List<ChatMsgUserDataWrapper<T>> msgUserDataList = new ArrayList<>();
        if (data == null) return msgUserDataList;
        ReplayChunk replayChunk = null;
        try {
            replayChunk = ReplayChunk.parseFrom(ReplayDataType.USER_DATA, data);
        } catch (Throwable e) {
            logger.e("parseMsgUserData", e, "episodeId", episodeId);
        }
        if (replayChunk == null) return msgUserDataList;
        final ReplayPacket[] packets = replayChunk.read();
        if (packets == null) return msgUserDataList;

        long npt;
        // Starts at index 1, so packet 0 of the chunk is not examined. Only packets with NPT <=
        // beforeNpt are decoded; with beforeNpt 5000, packets at 4800 and 5000 are kept if
        // isMsgUserData accepts them, and one at 5200 is skipped.
        for (int i = 1; i < packets.length; i++) {
            final ReplayPacket packet = packets[i];
            npt = packet.getNpt();
            if (npt <= beforeNpt) {
                final T userData = parseUserData(new ByteArrayInputStream(packet.getPayload()));
                if (isMsgUserData(userData)) {
                    Log.e(TAG, "parseMsgUserData: isMsgUserData, npt = " + npt + ", msg content = "
                            + msgUserDataToString(userData));
                    msgUserDataList.add(new ChatMsgUserDataWrapper<>(
                            npt, userData));
                }
            }
        }
        return msgUserDataList;
    }

    private void resetPrefetcher() {
        if (innerPrefetcher != null) {
            // releaseFetcher is called before the reference is dropped, so the old prefetcher is
            // released and not just dereferenced.
            innerPrefetcher.releaseFetcher();
            innerPrefetcher = null;
        }
    }

    /**
     * Does nothing until setup has supplied replay info; otherwise loads the chunk that
     * episodeReplayInfo maps npt to and keeps only messages up to npt.
     */
    public void fetchHistoryMsgs(long npt) {
        if (episodeReplayInfo == null) return;
        final int chunkIndex = episodeReplayInfo
                .seekChunkIndex(ReplayDataType.USER_DATA, npt);
        fetchHistoryMsgs(chunkIndex, npt);
    }

    public long getSeekStartNpt() {
        return seekStartNpt;
    }

    public int getUserId() {
        return LiveAndroid.getSupports().getUserId();
    }

    @Override
    public void handleMessage(Message message) {
        // Only MSG_ON_SEEK_TO is handled, and its obj must be a Long NPT because it is cast and
        // unboxed directly.
        switch (message.what) {
            // 处理开始 npt 指令
            case RoomMessageHandler.MSG_ON_SEEK_TO:
                setSeekStartNpt((Long) message.obj);
                break;
        }
    }

    /**
     * Called here only for the parse log line; subclasses can override it for readable output.
     */
    public String msgUserDataToString(T msgUserData) {
        return msgUserData.toString();
    }

    public void setSeekStartNpt(long seekStartNpt) {
        this.seekStartNpt = seekStartNpt;
        // The chunk index is computed only for the log line and stays 0 when replay info is
        // absent.
        int chunkIndex = 0;
        if (episodeReplayInfo != null) {
            chunkIndex = episodeReplayInfo.seekChunkIndex(ReplayDataType.USER_DATA, seekStartNpt);
        }
        // Observers get START_NPT with chunk index -1, because this result is not tied to a chunk,
        // and the NPT boxed as a Long.
        notifyObservers(CHAT_MSG_NOTIFY_TYPE_START_NPT, -1, this.seekStartNpt);
        Log.e(TAG, "setSeekStartNpt: npt = " + seekStartNpt + ", chunkIndex = " + chunkIndex);
    }

    public void setup(RoomInterface roomInterface, EpisodeReplayInfo episodeReplayInfo, int dataVersion) {
        episodeId = roomInterface.getRoomBundle().getEpisodeId();
        this.episodeReplayInfo = episodeReplayInfo;
        isOffline = roomInterface.getRoomBundle().isOffline();
        this.dataVersion = dataVersion;

        // Drops any previous episode's prefetcher, so getPrefetcher builds a fresh one from the
        // settings just stored.
        resetPrefetcher();

        roomInterface.getRoomMessageHandler().registerMessageHandler(this);
        Log.e(TAG, "setup: ");
    }

    public void fetchHistoryMsgs(int chunkIndex) {
        // Long.MAX_VALUE as the cutoff keeps every message packet in the chunk.
        fetchHistoryMsgs(chunkIndex, Long.MAX_VALUE);
    }

    private void fetchHistoryMsgs(int chunkIndex, long npt) {
        if (asyncTask != null) {
            asyncTask.cancel(true);
        }
        asyncTask = new AsyncTask<Void, Integer, Collection<ChatMsgUserDataWrapper<T>>>() {

            // Main-looper handler that holds the pending timeout; created in onPreExecute and
            // cleared by release.
            private Handler handler;

            private void release() {
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                    handler = null;
                    Log.e(TAG, "release: timer");
                }
            }

            // If the delayed runnable fires while this task is still live, the task cancels itself
            // and observers get FAILURE for its chunk index; onCancelled then clears the handler.
            private void startTimeOutTimer() {
                Log.e(TAG, "startTimeOutTimer");
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // asyncTask may already point to a newer fetch by now, so the cancel
                        // applies only to this task, and a task already cancelled stays silent.
                        if (isCancelled()) {
                            return;
                        }
                        cancel(true);
                        Log.e(TAG, "run: timeout");
                        notifyObservers(CHAT_MSG_NOTIFY_TYPE_FAILURE, chunkIndex, null);

                    }
                }, 10000);
            }

            @Override
            public void onCancelled() {
                super.onCancelled();
                // Removing pending callbacks keeps the timeout from firing after a newer fetch has
                // cancelled this one.
                release();
                Log.e(TAG, "onCancelled");
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                handler = new Handler(Looper.getMainLooper());
                // 开始后10s超时
                startTimeOutTimer();
            }

            @Override
            public Collection<ChatMsgUserDataWrapper<T>> doInBackground(Void... voids) {
                // Uses chunkIndex and npt captured from the enclosing call.
                return getMsgUserDataInChunkAndBeforeNpt(chunkIndex, npt);
            }

            @Override
            public void onPostExecute(Collection<ChatMsgUserDataWrapper<T>> result) {
                super.onPostExecute(result);
                // The timer is cleared first so a late timeout cannot follow a delivered result.
                // null maps to FAILURE, an empty collection to EMPTY, and anything else to LIST
                // with the collection as the result.
                release();
                if (result == null) {
                    notifyObservers(CHAT_MSG_NOTIFY_TYPE_FAILURE, chunkIndex, null);
                } else if (result.size() == 0) {
                    notifyObservers(CHAT_MSG_NOTIFY_TYPE_EMPTY, chunkIndex, null);
                } else {
                    notifyObservers(CHAT_MSG_NOTIFY_TYPE_LIST, chunkIndex, result);
                }
            }

        };
        // THREAD_POOL_EXECUTOR lets the fetch run without queuing behind other AsyncTasks on the
        // serial default executor.
        asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

}
