/*
 * Supplies replay packets by data type and chunk index from a ChunkFetcher configured from the
 * room's replay settings. Chunk index lookups and chunk counts come from the episode replay info
 * and throw when it is null. readChunkPackets fetches a chunk and parses it. When a user data or
 * audio chunk fails to parse, it evicts the cached copy once and logs the expected and actual MD5,
 * so a later read fetches fresh data. errorChunkKeySet remembers evicted keys until a retry
 * parses.
 */
package com.vallenix.zebra.live.replay.player.stream

import androidx.annotation.WorkerThread
import com.vallenix.zebra.live.common.data.episode.EpisodeReplayInfo
import com.vallenix.zebra.live.common.data.episode.ReplayDataType
import com.vallenix.zebra.live.frog.ICLogger
import com.vallenix.zebra.live.frog.LiveClogFactory
import com.vallenix.zebra.live.replay.ChunkFetcher
import com.vallenix.zebra.live.replay.cache.MixReplayLruCache
import com.vallenix.zebra.live.replay.cache.OnlineReplayLruCache
import com.vallenix.zebra.live.replay.player.data.ReplayChunk
import com.vallenix.zebra.live.replay.player.data.ReplayPacket
import com.vallenix.zebra.live.room.roominterface.RoomInterface
import unnamed.Md5Utils
import java.security.MessageDigest

/**
 * 回放包数据源
 */
class ReplayPacketSource(
    private val roomInterface: RoomInterface<*>
) : IReplayPacketSource {

    companion object {
        private const val TAG = "ReplayPacketSource"
    }

    // 分片获取器
    private val chunkFetcher: ChunkFetcher = ChunkFetcher(
        roomInterface.roomExtra.getReplaySetting().chooseVersion
    )

    // 调试日志
    private val debugLog: ICLogger = LiveClogFactory.createBaseLog(TAG)

    // 记录 key 为 chunkKey 的 err chunk
    private val errorChunkKeySet: HashSet<String> = HashSet()

    /**
     * Offline mode, a mixed cache over online and prefetch caches, and the replay info are all set
     * on the fetcher before any read.
     */
    init {
        chunkFetcher.setOffline(roomInterface.roomBundle.isOffline)
        chunkFetcher.setReplayCache(
            MixReplayLruCache(
                OnlineReplayLruCache(),
                roomInterface.roomExtra.getReplaySetting().prefetchCache,
            )
        )
        chunkFetcher.setReplayInfo(roomInterface.roomExtra.getReplaySetting().episodeReplayInfo)
    }

    /**
     * Re-read from roomInterface on each access rather than captured at construction.
     */
    private val episodeId: Int
        get() {
            return roomInterface.roomBundle.episodeId
        }

    private val replayInfo: EpisodeReplayInfo?
        get() {
            return roomInterface.roomExtra.getReplaySetting().episodeReplayInfo
        }

    override fun findChunkIndex(type: ReplayDataType, npt: Long): Int {
        // The !! throws NullPointerException when the replay info is null.
        return replayInfo?.seekChunkIndex(type, npt)!!
    }

    override fun getChunkCount(type: ReplayDataType): Int {
        return replayInfo?.getChunkCount(type)!!
    }

    @WorkerThread
    override fun readChunkPackets(type: ReplayDataType, chunkIndex: Int): Array<ReplayPacket>? {
        val result = chunkFetcher.syncReplayData(episodeId, type, chunkIndex)
        // Failed or empty fetches return null rather than throwing.
        if (!result.isSuccess || result.data == null) {
            return null
        }
        val chunkKey = chunkFetcher.getStoreKey(type, chunkIndex)
        val chunk = try {
            ReplayChunk.parseFrom(type, result.data!!)
        } catch (e: Exception) {
            // Only user data and audio chunks are evicted, and each key only while it is
            // unrecorded. A chunk that keeps failing is therefore not evicted and logged on every
            // read.
            if ((ReplayDataType.isUserDataType(type) || ReplayDataType.isAudioMediaType(type)) &&
                !errorChunkKeySet.contains(chunkKey)
            ) {
                val realErrorStr = "${e::class.java.simpleName}:${e.message}"
                // 计算实际数据的 MD5
                val data = result.data!!
                // Per-thread MD5 instance. digest() also resets it for its next use.
                val digest: MessageDigest = Md5Utils.threadLocalMd5.get()
                digest.update(data, 0, data.size)
                val builder = StringBuilder()
                for (b in digest.digest()) {
                    // Each byte becomes two lowercase hex digits, for example 10 becomes 0a and -1
                    // becomes ff.
                    builder.append(String.format("%02x", b))
                }
                val realMd5String = builder.toString()
                debugLog.i(
                    "readChunkPackets/parseError",
                    "remove cache [${chunkKey}], " +
                            "expectMD5=${result.md5}, " +
                            "actualMD5=${realMd5String}, " +
                            "error=${realErrorStr}"
                )
                chunkFetcher.removeCache(chunkKey)
                errorChunkKeySet.add(chunkKey)
            }
            // Every parse failure returns null, whether or not it evicted the cache.
            null
        }
        // A successful parse after an eviction clears the key, so a later failure will evict
        // again.
        if (chunk != null && errorChunkKeySet.contains(chunkKey)) {
            errorChunkKeySet.remove(chunkKey)
            debugLog.i("readChunkPackets/retrySuccess", "chunkKey = ${chunkKey}")
        }
        return chunk?.read()
    }
}
