/*
 * Runs one seek off the main thread. It collects video and then audio RTP packets from the 3.5
 * seconds up to the target npt, and replays user data from before that point into the engine
 * callback. On the main thread it then hands the media packets to the player with the seek id.
 * Cancellation stops media collection early and skips the user-data callback, but the user-data
 * chunk is still read.
 */
package com.vallenix.zebra.live.replay.player;

import kotlin.collections.CollectionsKt;

import android.os.AsyncTask;
import android.util.Log;

import com.vallenix.zebra.live.common.data.episode.ReplayDataType;
import com.vallenix.zebra.live.engine.IReplayEngineCallback;
import com.vallenix.zebra.live.replay.player.data.ReplayPacket;
import com.vallenix.zebra.live.replay.player.stream.ReplayPacketSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import unnamed.LongRange;
import kotlin.jvm.internal.Intrinsics;

public final class SeekTask extends AsyncTask<Void, Integer, List<ReplayPacket>> {
    @NotNull
    public static final String TAG = "SeekTask";
    /**
     * Length in milliseconds of the media window read before the seek point.
     */
    private static final int PRELOAD_WINDOW_MS = 3500;
    private final int seekId;
    private final long npt;
    @NotNull
    private final ReplayPacketSource source;
    @NotNull
    private final ReplayPacketPlayer player;
    @NotNull
    public static final SeekTask.Companion Companion = new SeekTask.Companion(null);

    public final long getNpt() {
        return this.npt;
    }

    @NotNull
    public final ReplayPacketSource getSource() {
        return this.source;
    }

    @NotNull
    @Override
    public List<ReplayPacket> doInBackground(@NotNull Void... params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        // Media packets of the last 3.5 seconds before the seek point
        LongRange range = new LongRange(
                Math.max(this.npt - PRELOAD_WINDOW_MS, 0L), this.npt);
        // The window above is clamped at zero and inclusive at both ends: a seek to 2000 gives [0,
        // 2000], one to 10000 gives [6500, 10000]. Video is gathered before audio, and the result
        // list keeps that order.
        ReplayDataType[] types = new ReplayDataType[]{ReplayDataType.VIDEO_RTP, ReplayDataType.AUDIO_RTP};
        ArrayList<ReplayPacket> list = new ArrayList<>();
        long begin = System.currentTimeMillis();
        // The label lets each cancellation check inside the chunk loop leave both loops at once
        // and go straight to the user-data step.
        label78:
        for (int id = 0; id < 2; ++id) {
            ReplayDataType type = types[id];
            if (this.isCancelled()) {
                break;
            }
            long typeBegin = System.currentTimeMillis();
            // Chunk indexes for both window ends; the IntRange below includes both, so a window
            // inside one chunk reads just that chunk, and an end below the start reads none.
            int start = this.source.findChunkIndex(type, range.start);
            Log.i("SeekTask", "diff 1 = " + (System.currentTimeMillis() - typeBegin) + ", startIndex = " + start);
            int end = this.source.findChunkIndex(type, range.last);
            Log.i("SeekTask", "diff 2 = " + (System.currentTimeMillis() - typeBegin) + ", lastIndex = " + end);
            Iterator chunkIterator = (new IntRange(start, end)).iterator();

            while (chunkIterator.hasNext()) {
                int chunkIndex = ((IntIterator) chunkIterator).nextInt();
                if (isCancelled()) break label78;
                ReplayPacket[] packets = this.source.readChunkPackets(type, chunkIndex);
                Log.i("SeekTask", "diff 3 = " + (System.currentTimeMillis() - typeBegin));
                if (isCancelled()) break label78;
                // A chunk that yields no packets is skipped and does not end the loop.
                if (packets == null) continue;
                ArrayList<ReplayPacket> inRange = new ArrayList<>();
                for (ReplayPacket packet : packets) {
                    long rangeStart = range.start;
                    long rangeEnd = range.last;
                    long packetNpt = packet.getNpt();
                    // Whole chunks are read, so each packet is kept only if its npt lies within
                    // both inclusive bounds.
                    if (rangeStart <= packetNpt && packetNpt <= rangeEnd) {
                        inRange.add(packet);
                    }
                }

                Log.i("SeekTask", "diff 4 = " + (System.currentTimeMillis() - typeBegin));
                if (isCancelled()) break label78;
                // Packets of a chunk are added only after the last cancellation check, so a cancel
                // never leaves a partly added chunk.
                list.addAll(inRange);
            }
        }
        // User data up to the seek point is replayed to rebuild the room state
        int userDataIndex = this.source.findChunkIndex(ReplayDataType.USER_DATA, this.npt);
        // Only the single chunk index found for npt is read; user data in earlier chunks is not
        // replayed here.
        ReplayPacket[] userDataPackets = this.source.readChunkPackets(ReplayDataType.USER_DATA, userDataIndex);
        ArrayList<ReplayPacket> simulatedPackets;
        if (userDataPackets != null) {
            simulatedPackets = new ArrayList<>();
            for (ReplayPacket packet : userDataPackets) {
                // Head packets are kept whatever their npt; other packets only if strictly before
                // the seek point, so one at exactly npt is left out.
                if (packet.isHeadPacket() || packet.getNpt() < this.npt) {
                    simulatedPackets.add(packet);
                }
            }
        } else {
            simulatedPackets = null;
        }

        // The start and end messages bracket the callback only when there is something to replay
        // and the seek has not been superseded.
        if (!this.isCancelled() && simulatedPackets != null && !simulatedPackets.isEmpty()) {
            // This message, the callback and the end message run on the worker thread, not the
            // main thread.
            this.player.getRoomInterface().getRoomMessageHandler().sendReplaySimulatedStart();
            IReplayEngineCallback callback = this.player.getReplayEngineCallback();

            ArrayList payloads = new ArrayList(CollectionsKt.collectionSizeOrDefault(simulatedPackets, 10));
            Iterator packetIterator = simulatedPackets.iterator();
            while (packetIterator.hasNext()) {
                payloads.add(((ReplayPacket) packetIterator.next()).getPayload());
            }

            callback.onSimulatedRoom((List) payloads);
            this.player.getRoomInterface().getRoomMessageHandler().sendReplaySimulatedEnd();
        }

        Log.i("SeekTask", "user data finish = " + (System.currentTimeMillis() - begin));
        // The media list is returned even when cancelled; AsyncTask then calls onCancelled instead
        // of onPostExecute, so partial results never reach the player.
        return list;
    }

    @Override
    public void onPostExecute(@Nullable List<ReplayPacket> result) {
        if (result != null) {
            // The seek id goes back with the packets so the player receives which request they
            // answer.
            this.player.confirmSeek(this.seekId, (List) result);
        }

    }

    public SeekTask(int seekId, long npt, @NotNull ReplayPacketSource source, @NotNull ReplayPacketPlayer player) {
        super();
        this.seekId = seekId;
        this.npt = npt;
        this.source = source;
        this.player = player;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
