/*
 * Runs one background thread per replay data type that reads chunks of packets from a
 * ReplayPacketSource and queues them for a consumer on another thread, starting at a reset npt.
 * The worker loops between waitUntilCanFetch, which blocks on the reset condition, and
 * fetchReplayPackets, which reads one chunk outside the lock and then appends its packets under
 * it. One ReentrantLock guards the queue and the fetch state (resetNpt, nextChunkIndex, chunkGap,
 * completed, afterReset), which reset and poll change before signalling the worker. A reset that
 * lands between the worker's capture of that state and its writes makes the worker drop the rest
 * of that chunk. After the last chunk, a COMPLETE_FLAG packet is queued and the worker waits for
 * the next reset.
 */
package com.vallenix.zebra.live.replay.player.stream;

import kotlin.collections.CollectionsKt;

import android.util.Log;

import androidx.annotation.WorkerThread;

import com.vallenix.zebra.live.common.data.episode.ReplayDataType;
import com.vallenix.zebra.live.replay.player.data.ReplayPacket;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


public final class ReplayPacketProducer implements IReplayPacketStream {
    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * How many packets from each end of the queue snapshot logs.
     */
    private static final int ELEMENT_COUNT_IN_LOG = 5;
    /**
     * poll restarts a waiting worker once the queue drops below this, for example on polling down
     * to 99 packets.
     */
    public static final int PRE_FETCH_THRESHOLD = 100;
    /**
     * Set by every reset and cleared at the start of each fetch, so resetHappened catches a reset
     * even when it restores the npt and next index the fetch captured.
     */
    private volatile boolean afterReset;
    /**
     * nextChunkIndex minus the chunk holding resetNpt, computed at the start of each fetch; above
     * 1 with a non-empty queue, the worker waits.
     */
    private volatile int chunkGap;
    /**
     * Read once from the source; a next chunk at or past this count ends fetching.
     */
    private final int chunkCount;
    /**
     * Keeps the worker waiting and makes isAvailable true until a reset clears it.
     */
    private volatile boolean completed;
    @NotNull
    private final ReplayDataType replayDataType;
    private final Condition reset;
    @NotNull
    private final LinkedList<ReplayPacket> queue;
    /**
     * Position the worker fetches from; -1 parks the worker until the next reset.
     */
    private volatile long resetNpt;
    @Nullable
    private final IReplayPacketCallback replayPacketCallback;
    @NotNull
    private final ReplayPacketSource source;
    @NotNull
    private final String TAG;
    private final Condition unFull;
    /**
     * -1 after a reset means start at the chunk holding resetNpt; otherwise one past the last
     * chunk fully queued.
     */
    private volatile int nextChunkIndex;
    @NotNull
    private final ReentrantLock lock;
    @NotNull
    private final Thread workerThread;

    public ReplayPacketProducer(@NotNull ReplayDataType replayDataType, long npt, @NotNull ReplayPacketSource replayPacketSource, @Nullable IReplayPacketCallback replayPacketCallback) {
        this.replayDataType = replayDataType;
        this.resetNpt = npt;
        this.source = replayPacketSource;
        this.replayPacketCallback = replayPacketCallback;
        this.TAG = "ReplayPacketProducer:" + this.replayDataType;
        this.queue = new LinkedList<>();
        this.workerThread = new Thread(this::workerLoop, this.TAG);
        this.chunkCount = this.source.getChunkCount(this.replayDataType);
        this.lock = new ReentrantLock();
        this.reset = this.lock.newCondition();
        this.unFull = this.lock.newCondition();
        this.nextChunkIndex = -1;
        // Started last, after the lock, both conditions and chunkCount exist, because workerLoop
        // uses them at once.
        this.workerThread.start();
        Log.i(this.TAG, "start()");
    }

    @NotNull
    public final ReplayDataType getReplayDataType() {
        return this.replayDataType;
    }

    @NotNull
    public final String getTAG() {
        return this.TAG;
    }

    /**
     * Compares the npt and next index a fetch captured with the current fields, plus afterReset;
     * calls outside the lock read the volatile fields directly.
     */
    private final boolean resetHappened(long npt, int nextIndex) {
        return npt != this.resetNpt || nextIndex != this.nextChunkIndex || this.afterReset;
    }

    private final void safeRun(Function0<Unit> function) {
        this.lock.lock();
        try {
            function.invoke();
        } finally {
            this.lock.unlock();
        }
    }

    @WorkerThread
    private final void waitUntilCanFetch() throws InterruptedException {
        this.lock.lock();
        try {
            // The loop rechecks after every wakeup. Example: a reset to an npt in chunk 3 reads
            // chunk 3 (gap -4), then chunk 4 (gap 1), then chunk 5 (gap 2), and then waits here
            // while the queue is non-empty; with an empty queue a gap above 1 does not block.
            while (this.completed || this.resetNpt == -1 || (this.queue.size() > 0 && this.chunkGap > 1)) {
                Log.i(this.TAG, "wait, completed = " + this.completed + ", npt = " + this.resetNpt + ", gap = " + this.chunkGap);
                this.reset.await();
            }
        } finally {
            this.lock.unlock();
        }
    }

    @WorkerThread
    private final void fetchReplayPackets() {
        long npt;
        int nextIndex;
        int max;
        this.lock.lock();
        try {
            // Cleared before npt and nextIndex are captured, so only resets after this point count
            // against this fetch.
            this.afterReset = false;
            npt = this.resetNpt;
            nextIndex = this.nextChunkIndex;
            int chunkIndex = this.source.findChunkIndex(this.replayDataType, npt);
            this.chunkGap = this.nextChunkIndex - chunkIndex;
            Log.i(this.TAG, "chunkIndex = " + chunkIndex + ", nextIndex = " + this.nextChunkIndex);
            // After a reset nextChunkIndex is -1, so max is the chunk holding npt; later it is the
            // next unread chunk, for example npt in chunk 3 with nextChunkIndex 5 gives 5.
            max = Math.max(chunkIndex, this.nextChunkIndex);
            // Both -1 means no chunk holds npt; the flag tells the consumer the stream ended, and
            // completed keeps the worker waiting.
            if (max == -1 || max >= this.chunkCount) {
                this.completed = true;
                Log.i(this.TAG, "fetch complete");
                this.queue.offer(ReplayPacket.Companion.getCOMPLETE_FLAG());
                return;
            }
        } finally {
            this.lock.unlock();
        }
        // A reset after the lock was released makes max stale, so nothing is read.
        if (resetHappened(npt, nextIndex)) {
            Log.i(this.TAG, "resetHappened 1");
            return;
        }
        // Read without the lock, so reset and poll are not blocked during the read.
        ReplayPacket[] packets = this.source.readChunkPackets(this.replayDataType, max);
        Log.i(this.TAG, "fetch: npt = " + npt + ", chunkIndex = " + max + ", packets = " + (packets == null ? 0 : packets.length) + ", size = " + this.queue.size());
        // A reset during the read makes these packets stale, so they are dropped.
        if (resetHappened(npt, nextIndex)) {
            Log.i(this.TAG, "resetHappened 2");
            return;
        }
        IReplayPacketCallback callback = this.replayPacketCallback;
        // A null read with no callback falls through with nextChunkIndex unchanged, so the next
        // pass computes the same chunk.
        if (packets == null && callback != null) {
            this.lock.lock();
            try {
                // Parks the worker until the next reset instead of rereading the same chunk.
                if (!resetHappened(npt, nextIndex)) {
                    this.resetNpt = -1;
                }
            } finally {
                this.lock.unlock();
            }
            callback.onError();
            return;
        }
        // Stops adding as soon as a reset happens, leaving nextChunkIndex untouched
        addPackets:
        if (packets != null) {
            Collection filtered = new ArrayList();
            for (ReplayPacket replayPacket : packets) {
                // Drops head packets and anything before npt; after a soft reset to 5001 the chunk
                // holding 5001 is reread, and only packets at 5001 or later are kept, so nothing
                // is queued twice.
                if (replayPacket.getNpt() >= npt && !replayPacket.isHeadPacket()) {
                    filtered.add(replayPacket);
                }
            }
            Iterator it = ((List) filtered).iterator();
            while (it.hasNext()) {
                ReplayPacket packet = (ReplayPacket) it.next();
                // Locking per packet lets poll and reset run between packets of a large chunk, and
                // each packet is checked against a reset.
                this.lock.lock();
                try {
                    if (resetHappened(npt, nextIndex)) {
                        Log.i(this.TAG, "resetHappened 3");
                        // The finally block still releases the lock when break leaves the loop.
                        break addPackets;
                    }
                    this.queue.add(packet);
                } finally {
                    this.lock.unlock();
                }
            }
            // Written under the lock and only after the whole chunk was added.
            this.lock.lock();
            try {
                if (!resetHappened(npt, nextIndex)) {
                    this.nextChunkIndex = max + 1;
                }
            } finally {
                this.lock.unlock();
            }
        }
        String tag = this.TAG;
        StringBuilder builder = new StringBuilder();
        builder.append("queue size = ");
        builder.append(this.queue.size());
        builder.append(", peek npt = ");
        ReplayPacket peek = this.queue.peek();
        builder.append(peek == null ? -1 : peek.getNpt());
        Log.i(tag, builder.toString());
    }

    @WorkerThread
    private void workerLoop() {
        // Each pass waits for work, then fetches one chunk; an interrupt ends the loop either at
        // the top of a pass or when await throws.
        while (true) {
            try {
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }
                waitUntilCanFetch();
                fetchReplayPackets();
            } catch (InterruptedException e) {
                Log.i("ReplayPacketTypeStream", "fetchReplayPackets: " + e);
                return;
            }
        }
    }

    @Override
    public void close() {
        Log.i(this.TAG, "close()");
        // Only stops the worker; the queue is left as it is.
        this.workerThread.interrupt();
    }

    @Override
    public boolean isAvailable() {
        // True if the queue holds any packet or fetching has completed; the non-short-circuit |
        // gives the same result as ||.
        return !this.queue.isEmpty() | this.completed;
    }

    @Override
    @NotNull
    public ReplayPacket peek() {
        return this.queue.peek();
    }

    @Override
    @NotNull
    public ReplayPacket poll() {
        this.lock.lock();
        try {
            ReplayPacket packet = this.queue.poll();
            this.unFull.signal();
            // Below 100 queued packets and with the worker waiting, a soft reset resumes fetching
            // after the last queued npt, for example last npt 5000 gives 5001, while keeping the queue.
            if (this.queue.size() < PRE_FETCH_THRESHOLD && !this.completed && this.lock.hasWaiters(this.reset)) {
                ReplayPacket last = this.queue.peekLast();
                // The nested reset locks again, which ReentrantLock allows on the same thread;
                // hasWaiters above also needs the lock held, which poll does.
                reset((last == null ? packet.getNpt() : last.getNpt()) + 1, false);
            }
            return packet;
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void reset(long npt) {
        // A seek: the queue is cleared and fetching restarts from npt.
        reset(npt, true);
    }

    /**
     * Clears fetch progress so the worker restarts at the chunk holding npt; with clearQueue
     * false, queued packets stay, and the npt filter keeps a reread chunk from duplicating them.
     */
    private final void reset(long npt, boolean clearQueue) {
        this.lock.lock();
        try {
            this.resetNpt = npt;
            this.completed = false;
            this.nextChunkIndex = -1;
            this.chunkGap = 0;
            if (clearQueue) {
                this.queue.clear();
                this.unFull.signal();
            }
            this.reset.signal();
            // Set even when npt and index match what a running fetch captured, so that fetch still
            // stops.
            this.afterReset = true;
            Log.i(this.TAG, "reset: " + npt + ", queue = " + this.queue.size());
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void snapshot() {
        this.lock.lock();
        try {
            StringBuilder builder = new StringBuilder();
            builder.append("snapshot: npt = ");
            builder.append(this.resetNpt);
            builder.append(", completed = ");
            builder.append(this.completed);
            builder.append(", queue size = ");
            builder.append(this.queue.size());
            builder.append(", top 5 = ");
            // The min and max keep subList bounds valid below five entries; with 3 packets, head
            // and tail both cover the whole queue.
            Iterable head = this.queue.subList(0, Math.min(this.queue.size(), ELEMENT_COUNT_IN_LOG));
            Collection headNpts = new ArrayList(CollectionsKt.collectionSizeOrDefault(head, 10));
            Iterator headIterator = head.iterator();
            while (headIterator.hasNext()) {
                headNpts.add(Long.valueOf(((ReplayPacket) headIterator.next()).getNpt()));
            }
            builder.append(Arrays.toString(((List) headNpts).toArray(new Long[0])));
            builder.append(", tail 5 = ");
            Iterable tail = this.queue.subList(Math.max(this.queue.size() - ELEMENT_COUNT_IN_LOG, 0), this.queue.size());
            Collection tailNpts = new ArrayList(CollectionsKt.collectionSizeOrDefault(tail, 10));
            Iterator tailIterator = tail.iterator();
            while (tailIterator.hasNext()) {
                tailNpts.add(Long.valueOf(((ReplayPacket) tailIterator.next()).getNpt()));
            }
            builder.append(Arrays.toString(((List) tailNpts).toArray(new Long[0])));
            builder.append(", nextChunkIndex = ");
            builder.append(this.nextChunkIndex);
            builder.append(", gap = ");
            builder.append(this.chunkGap);
            Log.i(this.TAG, builder.toString());
        } finally {
            this.lock.unlock();
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
