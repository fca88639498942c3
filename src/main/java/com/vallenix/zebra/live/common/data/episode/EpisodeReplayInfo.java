/*
 * Holds the replay metadata for one episode: chunk lists with their per-chunk hash strings, path
 * prefixes and encryption info for the user-data, audio, video, slim-video and radio streams, plus
 * summary data such as resource ids, quiz flags and live stages. The array getters turn missing
 * meta objects into empty arrays, so a replay without a given meta just reports zero chunks. On
 * first use, getChunkGroupInfo builds a cached table with one ReplayChunkGroupInfo per data type.
 * seekChunk, the chunk iterators and the diff against another copy all read from that table. Each
 * ReplayChunkFetchInfo they yield can check a downloaded stream against its expected MD5.
 */
package com.vallenix.zebra.live.common.data.episode;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.zebra.live.common.data.BaseData;
import com.vallenix.zebra.live.common.data.Resource;
import com.vallenix.zebra.live.common.util.Predicate;
import com.vallenix.zebra.live.data.replay.OSSToken;
import com.vallenix.zebra.live.frog.ICLogger;
import com.vallenix.zebra.live.frog.LiveClogFactory;
import com.vallenix.zebra.live.module.webapp.WebAppInfo;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import unnamed.ArrayUtils;
import unnamed.Md5Utils;
import unnamed.StringBuilderFactory;
import unnamed.StringUtils;

public class EpisodeReplayInfo extends BaseReplayData {
    /**
     * Shared by all instances; only ReplayChunkFetchInfo.apply writes to it, to log empty or
     * mismatched hash strings.
     */
    private static ICLogger debugLog = LiveClogFactory.createBaseLog("episodeReplayInfo");
    /**
     * Parsed by ChunkSource.getChunkSource in shouldDownloadChunkFromCDN; only a value that maps
     * to ChunkSource.CDN makes that method return true.
     */
    private String chunkSource;

    private List<String> url;
    @Nullable
    private List<CdnInfo> cdnInfos;
    private ControlMeta controlMeta;
    private MediaMeta mediaMeta;
    private RadioMeta radioMeta;
    private ReplaySummaryInfo summaryInfo;
    private OSSToken ossToken;

    /**
     * Lazily filled by getChunkGroupInfo and never rebuilt, so meta changes made after the first
     * lookup do not show up in group info, iterators or diffs.
     */
    private volatile ReplayChunkGroupInfo[] cacheGroupInfoSet;
    private Boolean cacheEncrypted = null;

    @Nullable
    public List<String> getUrl() {
        return url;
    }

    @Nullable
    public List<CdnInfo> getCdnInfos() {
        return cdnInfos;
    }

    @NonNull
    public long[] getUserDataChunks() {
        return controlMeta != null ? CollectionsKt.toLongArray(controlMeta.getUserDataChunks()) : new long[0];
    }

    @NonNull
    public String[] getUserDataChunkCHV() {
        return controlMeta != null ? toStringArray(controlMeta.getUserDataChunkCHV()) : new String[0];
    }

    /**
     * Per-stream hashes are honoured only when the meta's chf value is positive; this flag becomes
     * useMD5 for the USER_DATA group.
     */
    public boolean isControlChunkWithMD5() {
        return controlMeta != null && controlMeta.getChf() > 0;
    }

    @NonNull
    public long[] getAudioRtcpChunks() {
        return mediaMeta != null ? CollectionsKt.toLongArray(mediaMeta.getAudioRtcpChunks()) : new long[0];
    }

    @NonNull
    public String[] getAudioRtcpChunkCHV() {
        return mediaMeta != null ? toStringArray(mediaMeta.getAudioRtcpChunkCHV()) : new String[0];
    }

    @NonNull
    public long[] getAudioRtpChunks() {
        return mediaMeta != null ? CollectionsKt.toLongArray(mediaMeta.getAudioRtpChunks()) : new long[0];
    }

    @NonNull
    public String[] getAudioRtpChunkCHV() {
        return mediaMeta != null ? toStringArray(mediaMeta.getAudioRtpChunkCHV()) : new String[0];
    }

    @NonNull
    public long[] getVideoRtcpChunks() {
        return mediaMeta != null ? CollectionsKt.toLongArray(mediaMeta.getVideoRtcpChunks()) : new long[0];
    }

    @NonNull
    public String[] getVideoRtcpChunkCHV() {
        return mediaMeta != null ? toStringArray(mediaMeta.getVideoRtcpChunkCHV()) : new String[0];
    }

    @NonNull
    public long[] getVideoRtpChunks() {
        return mediaMeta != null ? CollectionsKt.toLongArray(mediaMeta.getVideoRtpChunks()) : new long[0];
    }

    @NonNull
    public String[] getVideoRtpChunkCHV() {
        return mediaMeta != null ? toStringArray(mediaMeta.getVideoRtpChunkCHV()) : new String[0];
    }

    @NonNull
    public long[] getVideoSlimRtcpChunks() {
        return mediaMeta != null ? CollectionsKt.toLongArray(mediaMeta.getVideoSlimRtcpChunks()) : new long[0];
    }

    @NonNull
    public String[] getVideoSlimRtcpChunkCHV() {
        return mediaMeta != null ? toStringArray(mediaMeta.getVideoSlimRtcpChunkCHV()) : new String[0];
    }

    @NonNull
    public long[] getVideoSlimRtpChunks() {
        return mediaMeta != null ? CollectionsKt.toLongArray(mediaMeta.getVideoSlimRtpChunks()) : new long[0];
    }

    @NonNull
    public String[] getVideoSlimRtpChunkCHV() {
        return mediaMeta != null ? toStringArray(mediaMeta.getVideoSlimRtpChunkCHV()) : new String[0];
    }

    /**
     * One flag covers all six audio and video groups, both full and slim, because they share a
     * single mediaMeta.
     */
    public boolean isMediaChunkWithMD5() {
        return mediaMeta != null && mediaMeta.getChf() > 0;
    }

    @Nullable
    public byte[] getStreamInfo() {
        // Null when there is no media meta; otherwise it is whatever the meta decodes, with no
        // further processing here.
        return mediaMeta != null ? mediaMeta.getDecodedStreamInfo() : null;
    }

    @NonNull
    public long[] getRadioChunks() {
        return radioMeta != null ? CollectionsKt.toLongArray(radioMeta.getRadioChunks()) : new long[0];
    }

    @NonNull
    public String[] getRadioChunkCHV() {
        return radioMeta != null ? toStringArray(radioMeta.getRadioChunkCHV()) : new String[0];
    }

    /**
     * USER_DATA reads the control meta and RADIO_DATA the radio meta; every other type falls
     * through to the media meta. A missing meta or prefix gives "", so callers can concatenate the
     * result without a null check.
     */
    @NonNull
    public String getPathPrefix(ReplayDataType dataType) {
        if (dataType == ReplayDataType.USER_DATA) {
            return controlMeta != null && controlMeta.getPathPrefix() != null ? controlMeta.getPathPrefix() : "";
        } else if (dataType == ReplayDataType.RADIO_DATA) {
            return radioMeta != null && radioMeta.getPathPrefix() != null ? radioMeta.getPathPrefix() : "";
        } else {
            return mediaMeta != null && mediaMeta.getPathPrefix() != null ? mediaMeta.getPathPrefix() : "";
        }
    }

    public boolean isRadioChunkWithMD5() {
        return radioMeta != null && radioMeta.getChf() > 0;
    }

    @Nullable
    private EncryptInfo getControlEncryptInfo() {
        return controlMeta != null ? controlMeta.getEncryptInfo() : null;
    }

    @Nullable
    private EncryptInfo getMediaEncryptInfo() {
        return mediaMeta != null ? mediaMeta.getEncryptInfo() : null;
    }

    @Nullable
    private EncryptInfo getRadioEncryptInfo() {
        return radioMeta != null ? radioMeta.getEncryptInfo() : null;
    }

    public boolean isSlimReplayWithVideo() {
        // Needs both the base class's slim flag and at least one slim video RTP chunk; slim RTCP
        // chunks alone do not count.
        return isWithSlimVersion() && getVideoSlimRtpChunks().length > 0;
    }

    /**
     * Two copies match on a type when their chunk counts are equal and, if both use MD5, every
     * hash string matches position by position. If either side lacks MD5, equal counts are enough,
     * so content changes in those chunks are not detected.
     */
    private boolean equalsOnChunk(EpisodeReplayInfo other, ReplayDataType type) {
        ReplayChunkGroupInfo groupInfo = getChunkGroupInfo(type);
        ReplayChunkGroupInfo otherGroupInfo = other.getChunkGroupInfo(type);
        if (groupInfo.chunkCount != otherGroupInfo.chunkCount) {
            return false;
        }
        if (groupInfo.useMD5 && otherGroupInfo.useMD5) {
            for (int i = 0; i < groupInfo.chunkCount; ++i) {
                if (!groupInfo.chunkCHV[i].equals(otherGroupInfo.chunkCHV[i])) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Builds the eight groups in one array on the first call. Each group takes its count from the
     * chunk array length and its hashes, MD5 flag and encryption info from the meta that owns the
     * stream. Lookup is a linear scan by type, and a type not present in the array yields null.
     */
    private ReplayChunkGroupInfo getChunkGroupInfo(ReplayDataType dataType) {
        if (cacheGroupInfoSet == null) {
            cacheGroupInfoSet = new ReplayChunkGroupInfo[] {
                    new ReplayChunkGroupInfo(ReplayDataType.USER_DATA,
                            getUserDataChunks().length, getUserDataChunkCHV(),
                            isControlChunkWithMD5(), getControlEncryptInfo()),
                    new ReplayChunkGroupInfo(ReplayDataType.AUDIO_RTCP,
                            getAudioRtcpChunks().length, getAudioRtcpChunkCHV(),
                            isMediaChunkWithMD5(), getMediaEncryptInfo()),
                    new ReplayChunkGroupInfo(ReplayDataType.AUDIO_RTP,
                            getAudioRtpChunks().length, getAudioRtpChunkCHV(),
                            isMediaChunkWithMD5(), getMediaEncryptInfo()),
                    new ReplayChunkGroupInfo(ReplayDataType.VIDEO_RTCP,
                            getVideoRtcpChunks().length, getVideoRtcpChunkCHV(),
                            isMediaChunkWithMD5(), getMediaEncryptInfo()),
                    new ReplayChunkGroupInfo(ReplayDataType.VIDEO_RTP,
                            getVideoRtpChunks().length, getVideoRtpChunkCHV(),
                            isMediaChunkWithMD5(), getMediaEncryptInfo()),
                    new ReplayChunkGroupInfo(ReplayDataType.VIDEO_SLIM_RTCP,
                            getVideoSlimRtcpChunks().length, getVideoSlimRtcpChunkCHV(),
                            isMediaChunkWithMD5(), getMediaEncryptInfo()),
                    new ReplayChunkGroupInfo(ReplayDataType.VIDEO_SLIM_RTP,
                            getVideoSlimRtpChunks().length, getVideoSlimRtpChunkCHV(),
                            isMediaChunkWithMD5(), getMediaEncryptInfo()),
                    new ReplayChunkGroupInfo(ReplayDataType.RADIO_DATA,
                            getRadioChunks().length, getRadioChunkCHV(),
                            isRadioChunkWithMD5(), getRadioEncryptInfo()),
            };
        }
        for (ReplayChunkGroupInfo groupInfo : cacheGroupInfoSet) {
            if (groupInfo.type == dataType) {
                return groupInfo;
            }
        }
        return null;
    }

    /**
     * Maps a data type to its raw chunk array; it returns null only for a type the switch does not
     * list, which getChunkCount treats as zero chunks.
     */
    private long[] getChunks(ReplayDataType type) {
        long[] chunks = null;
        switch (type) {
            case USER_DATA:
                chunks = getUserDataChunks();
                break;
            case AUDIO_RTP:
                chunks = getAudioRtpChunks();
                break;
            case AUDIO_RTCP:
                chunks = getAudioRtcpChunks();
                break;
            case VIDEO_RTP:
                chunks = getVideoRtpChunks();
                break;
            case VIDEO_RTCP:
                chunks = getVideoRtcpChunks();
                break;
            case VIDEO_SLIM_RTP:
                chunks = getVideoSlimRtpChunks();
                break;
            case VIDEO_SLIM_RTCP:
                chunks = getVideoSlimRtcpChunks();
                break;
            case RADIO_DATA:
                chunks = getRadioChunks();
                break;
        }
        return chunks;
    }

    /**
     * Copies element by element into a new array of the same size and order; a list that
     * ArrayUtils reports as empty gives a zero-length array.
     */
    public String[] toStringArray(List<String> stringList) {
        if (ArrayUtils.isCollectionEmpty(stringList)) {
            return new String[0];
        }
        String[] array = new String[stringList.size()];
        for (int i = 0; i < array.length; ++i) {
            array[i] = stringList.get(i);
        }
        return array;
    }

    public OSSToken getOSSToken() {
        return ossToken;
    }

    public List<ReplaySummaryInfo.TBizInfo> getBizInfos() {
        return summaryInfo != null ? summaryInfo.getBizInfos() : null;
    }

    public List<ReplaySummaryInfo.TImageMessageInfo> getImageMessageInfos() {
        return summaryInfo != null ? summaryInfo.getImageMessageInfos() : null;
    }

    public List<WebAppInfo> getWebAppZips() {
        return summaryInfo != null ? summaryInfo.getWebAppZips() : null;
    }

    @NonNull
    public ArrayList<Integer> getRequiredFeatures() {
        // The list comes straight from the summary when one exists, so callers that change it
        // change the summary's list.
        return summaryInfo != null ? summaryInfo.getRequiredFeatures() : new ArrayList<>();
    }

    public long getResourceSize() {
        return summaryInfo == null ? 0 : summaryInfo.getResourceSize();
    }

    @NonNull
    public List<String> getQuestionIds() {
        // Falls back to a fresh empty list when either the summary or its question ids are
        // missing, which keeps the @NonNull contract.
        return summaryInfo != null && summaryInfo.getQuestionIds() != null ?
                summaryInfo.getQuestionIds() : new ArrayList<>();
    }

    @NonNull
    public List<String> getResourceIds() {
        // ReplayResourceFetchIterator relies on this never returning null: it sizes itself and
        // reads entries through this method.
        return summaryInfo != null && summaryInfo.getResourceIds() != null ?
                summaryInfo.getResourceIds() : new ArrayList<>();
    }

    public List<Integer> getTraceUserIds() {
        return summaryInfo == null ? null : summaryInfo.getTraceUserIds();
    }

    public boolean usingUnifiedQuiz() {
        return summaryInfo != null && summaryInfo.usingUnifiedQuiz();
    }

    public boolean usingSmallUnifiedQuiz() {
        return summaryInfo != null && summaryInfo.usingSmallUnifiedQuiz();
    }

    public ReplaySummaryInfo.PageToInfo getPageToInfo() {
        return summaryInfo == null ? null : summaryInfo.getPageToInfo();
    }

    /**
     * 若时间点处于课间休息阶段（开始前 1000 以内也算），返回该阶段的结束时间点，否则返回 -1
     */
    public long getRecessEndNpt(long npt) {
        if (summaryInfo != null && summaryInfo.getLiveStages() != null && summaryInfo.getLiveStages().size() >= 1) {
            for (LiveStage stage : summaryInfo.getLiveStages()) {
                if (LiveStage.LIVE_STAGE.getStage(stage.getType()) == LiveStage.LIVE_STAGE.RECESS
                        && stage.getStartNpt() - 1000L <= npt && stage.getEndNpt() > npt) {
                    return stage.getEndNpt();
                }
            }
        }
        return -1L;
    }

    /**
     * Silently does nothing without a summary, so getResourceIds then still returns an empty list.
     */
    public void setResourceIds(List<Resource> teacherResources) {
        if (summaryInfo != null) {
            summaryInfo.setResourceIds(teacherResources);
        }
    }

    public int getChunkCount(ReplayDataType type) {
        long[] chunks = getChunks(type);
        return chunks != null ? chunks.length : 0;
    }

    /**
     * Only the upper bound is checked. When the group uses MD5, the hash at chunkIndex goes to the
     * fetch info; otherwise the hash is null, and apply then accepts any stream.
     */
    public ReplayChunkFetchInfo seekChunk(ReplayDataType dataType, int chunkIndex) {
        ReplayChunkGroupInfo groupInfo = getChunkGroupInfo(dataType);
        if (groupInfo == null || chunkIndex >= groupInfo.chunkCount) {
            return null;
        }
        return new ReplayChunkFetchInfo(dataType, groupInfo.chunkCount, chunkIndex,
                groupInfo.useMD5 ? groupInfo.chunkCHV[chunkIndex] : null,
                groupInfo.encryptInfo);
    }

    /**
     * 二分法找包含时间点的 chunk index
     * @param type DataType
     * @param targetNpt 时间点
     * @return 包含该时间点的 chunk index。-1 表示没找到
     */
    public int seekChunkIndex(ReplayDataType type, long targetNpt) {
        if (targetNpt > getDuration()) {
            return -1;
        }
        long[] chunks = getChunks(type);
        if (chunks == null) {
            return -1;
        }
        // Finds the last index whose value is <= targetNpt, treating the array as ascending start
        // times. The upper middle (+1) is needed because index = mid would otherwise loop forever
        // once last == index + 1. Example: chunks {0, 1000, 2000}, target 1500: mid 1 gives index
        // 1, then mid 2 has 2000 > 1500 so last becomes 1, and the result is 1. A target earlier
        // than chunks[0] still yields 0.
        int index = 0;
        int last = chunks.length - 1;
        while (index < last) {
            int mid = index + (last - index + 1) / 2;
            if (chunks[mid] > targetNpt) {
                last = mid - 1;
            } else {
                index = mid;
            }
        }
        return index;
    }

    public boolean shouldDownloadChunkFromCDN() {
        return ChunkSource.getChunkSource(chunkSource) == ChunkSource.CDN;
    }

    /**
     * The returned iterable covers six types in a fixed order, leaving out both slim video types.
     * Each call to iterator() starts a fresh walk over the cached groups.
     */
    public Iterable<ReplayChunkFetchInfo> toChunkIterable(boolean excludeTypeAudioRtp) {
        return new Iterable<ReplayChunkFetchInfo>() {
            @Override
            public Iterator<ReplayChunkFetchInfo> iterator() {
                return new ReplayChunkFetchIterator(
                        ReplayDataType.USER_DATA,
                        ReplayDataType.AUDIO_RTCP,
                        ReplayDataType.AUDIO_RTP,
                        ReplayDataType.VIDEO_RTCP,
                        ReplayDataType.VIDEO_RTP,
                        ReplayDataType.RADIO_DATA);
            }
        };
    }

    public Iterable<ReplayChunkFetchInfo> toChunkIterableOnlyUserdata() {
        return new Iterable<ReplayChunkFetchInfo>() {
            @Override
            public Iterator<ReplayChunkFetchInfo> iterator() {
                return new ReplayChunkFetchIterator(ReplayDataType.USER_DATA);
            }
        };
    }

    public Iterable<ReplayResourceFetchInfo> toResourceIterable() {
        return new Iterable<ReplayResourceFetchInfo>() {
            @Override
            public Iterator<ReplayResourceFetchInfo> iterator() {
                return new ReplayResourceFetchIterator();
            }
        };
    }

    /**
     * Compacts the types that differ into the front of allChunkTypes, then trims the array to
     * writePos. Example: if only AUDIO_RTP and RADIO_DATA differ, the result is {AUDIO_RTP,
     * RADIO_DATA}. When another is null or its data version differs, all eight types count as
     * dirty. The diff is computed at call time; only iteration is deferred.
     */
    public Iterable<ReplayChunkFetchInfo> checkOutDirtyChunksByDiff(EpisodeReplayInfo another) {
        int writePos = 0;
        ReplayDataType[] allChunkTypes = new ReplayDataType[] {
                ReplayDataType.USER_DATA,
                ReplayDataType.AUDIO_RTCP,
                ReplayDataType.AUDIO_RTP,
                ReplayDataType.VIDEO_RTCP,
                ReplayDataType.VIDEO_RTP,
                ReplayDataType.VIDEO_SLIM_RTCP,
                ReplayDataType.VIDEO_SLIM_RTP,
                ReplayDataType.RADIO_DATA,
        };
        if (another == null || getDataVersion() != another.getDataVersion()) {
            writePos = allChunkTypes.length;
        } else {
            for (int i = 0; i < allChunkTypes.length; ++i) {
                ReplayDataType type = allChunkTypes[i];
                if (!equalsOnChunk(another, type)) {
                    allChunkTypes[writePos++] = type;
                }
            }
        }
        ReplayDataType[] checkTypes = Arrays.copyOf(allChunkTypes, writePos);
        return new Iterable<ReplayChunkFetchInfo>() {
            @Override
            public Iterator<ReplayChunkFetchInfo> iterator() {
                return new ReplayChunkFetchIterator(checkTypes);
            }
        };
    }

    /**
     * Inner class, so getReplayId reads the room id of the enclosing EpisodeReplayInfo rather than
     * storing its own.
     */
    public class ReplayResourceFetchInfo {
        private final String resourceId;

        public ReplayResourceFetchInfo(String resourceId) {
            this.resourceId = resourceId;
        }

        public int getReplayId() {
            return EpisodeReplayInfo.this.getRoomId();
        }

        public String getResourceId() {
            return resourceId;
        }
    }

    /**
     * Both fields are public and nullable. Nothing in this class reads them; they are handed out
     * through getCdnInfos.
     */
    public class CdnInfo {
        @Nullable
        public String url;

        @Nullable
        public String authKey;
    }

    /**
     * Immutable snapshot of one stream type. chunkCHV lines up with chunk positions, and when
     * useMD5 is true it must hold at least chunkCount entries, because seekChunk and the iterator
     * index it by chunk position.
     */
    public static class ReplayChunkGroupInfo {
        public final ReplayDataType type;
        public final int chunkCount;
        public final String[] chunkCHV;
        public final boolean useMD5;
        public final EncryptInfo encryptInfo;

        public ReplayChunkGroupInfo(ReplayDataType type, int chunkCount,
                                    String[] chunkCHV, boolean useMD5, EncryptInfo encryptInfo) {
            this.type = type;
            this.chunkCount = chunkCount;
            this.chunkCHV = chunkCHV;
            this.useMD5 = useMD5;
            this.encryptInfo = encryptInfo;
        }
    }

    /**
     * Describes one chunk to fetch. The version, path prefix and replay id come from the enclosing
     * info when asked for, and apply() decides whether downloaded bytes are acceptable.
     */
    public class ReplayChunkFetchInfo implements Predicate<InputStream> {

        private final ReplayDataType type;
        private final int count;
        private final int index;
        private final String chv;
        private final EncryptInfo encryptInfo;

        private ReplayChunkFetchInfo(ReplayDataType type, int count, int index, String chv, EncryptInfo encryptInfo) {
            this.type = type;
            this.count = count;
            this.index = index;
            // Lowercased once here so getChv returns a consistent form; null and "" are kept as
            // they are.
            this.chv = TextUtils.isEmpty(chv) ? chv : chv.toLowerCase();
            this.encryptInfo = encryptInfo;
        }

        public ReplayDataType getType() {
            return type;
        }

        public int getIndex() {
            return index;
        }

        public String getChv() {
            return chv;
        }

        public EncryptInfo getEncryptInfo() {
            return encryptInfo;
        }

        public int getReplayId() {
            return EpisodeReplayInfo.this.getRoomId();
        }

        public int getReplayVersion() {
            return EpisodeReplayInfo.this.getDataVersion();
        }

        public String getReplayPathPrefix() {
            return EpisodeReplayInfo.this.getPathPrefix(this.type);
        }

        @Override
        public String toString() {
            return StringUtils.surround(
                    StringBuilderFactory.create("ReplayChunkFetchInfo{type=").append(type)
                        .append(", count=").append(count)
                        .append(", index=").append(index)
                        .append(", chv='"), chv, '\'', '}');
        }

        @Override
        public boolean apply(InputStream inputStream) {
            // A null hash means no MD5 check applies and passes quietly. An empty hash also passes
            // but is logged, since the group claimed MD5 and supplied nothing.
            if (TextUtils.isEmpty(chv)) {
                if(chv != null){
                    debugLog.e("chvEmpty");
                }
                return true;
            }

            // Reads the stream to compute its digest, and the comparison ignores case because the
            // digest's case is not fixed here.
            String md5 = Md5Utils.computeStreamMd5(inputStream);
            boolean equals = chv.equalsIgnoreCase(md5);
            if (!equals) {
                debugLog.e("chvNotMatch", "type", type , "index", index, chv, md5);
            }
            return equals;
        }
    }

    /**
     * Walks the chunks of the given groups in order, one position at a time. curPos selects the
     * group and curIndex the chunk within it, and curIndex starts at -1 so the first next() lands
     * on chunk 0 of group 0.
     */
    public class ReplayChunkFetchIterator implements Iterator<ReplayChunkFetchInfo> {

        private final int validCount;
        private ReplayChunkGroupInfo[] groupInfoList;

        private int curPos;
        private int curIndex;

        private ReplayChunkFetchIterator(ReplayDataType ...dataTypeList) {
            groupInfoList = new ReplayChunkGroupInfo[dataTypeList.length];
            int validPos = 0;
            for (ReplayDataType dataType : dataTypeList) {
                groupInfoList[validPos++] = getChunkGroupInfo(dataType);
            }

            // Packs the groups that have chunks to the front, in place, and stops counting at
            // validCount. This lets hasNext and next treat positions 0..validCount-1 as non-empty
            // groups, and the entries past validCount are never read.
            int rewritePos = 0;
            for (int i = 0; i < validPos; ++i) {
                if (groupInfoList[i].chunkCount > 0) {
                    groupInfoList[rewritePos++] = groupInfoList[i];
                }
            }
            validCount = rewritePos;

            curPos = 0;
            curIndex = -1;
        }

        @Override
        public boolean hasNext() {
            // More elements remain unless the cursor sits on the last chunk of the last non-empty
            // group. Example: counts {2, 1} give (0,0), (0,1), (1,0), after which curPos 1 and
            // curIndex 0 = 1 - 1 end the walk.
            return validCount > 0
                    && (curPos != validCount - 1 || curIndex != groupInfoList[curPos].chunkCount - 1);
        }

        @Override
        public ReplayChunkFetchInfo next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }

            // Moves within the current group while chunks remain; otherwise it steps to the next
            // group's chunk 0. This is safe because every kept group has at least one chunk.
            if (curIndex < groupInfoList[curPos].chunkCount - 1) {
                ++curIndex;
            } else {
                ++curPos;
                curIndex = 0;
            }
            ReplayChunkGroupInfo groupInfo = groupInfoList[curPos];
            return new ReplayChunkFetchInfo(groupInfo.type, groupInfo.chunkCount, curIndex,
                    groupInfo.useMD5 ? groupInfo.chunkCHV[curIndex] : null, groupInfo.encryptInfo);
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("ReplayChunkFetchIterator doesn't support remove operation");
        }
    }

    /**
     * totalCount is fixed when the iterator is created, but each next() reads getResourceIds()
     * again. Changing the ids through setResourceIds during iteration can therefore make the two
     * disagree.
     */
    public class ReplayResourceFetchIterator implements Iterator<ReplayResourceFetchInfo> {

        private int nextPos = 0;
        private final int totalCount = getResourceIds().size();

        private ReplayResourceFetchIterator() {}

        @Override
        public boolean hasNext() {
            return nextPos < totalCount;
        }

        @Override
        public ReplayResourceFetchInfo next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            String resourceId = getResourceIds().get(nextPos++);
            return new ReplayResourceFetchInfo(resourceId);
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("ReplayResourceFetchIterator doesn't support remove operation");
        }
    }

    /**
     * Separate data holder whose only field is a nullable list of radio chunk indexes; nothing in
     * this class reads it.
     */
    public static class ChunkInfo extends BaseData {
        @Nullable
        public List<Long> radioChunkIndexs;
    }
}
